package taxi.tap30.driver.ui.adapter

class ObservableValue<V : Any> {
    /**
     * Stays -1 until the first set.
     */
    var version = -1
        private set

    private var value: V? = null

    private val onChange: (prev: V?, next: V) -> Unit = { _, _ -> }

    /**
     * The block sees the previous value (null on the first call) before it is replaced.
     */
    fun set(block: (prev: V?, next: V) -> Unit, new: V, version: Int) {
        block(this.value, new)
        this.version = version
        this.value = new
    }
}
