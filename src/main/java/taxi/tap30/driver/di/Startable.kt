package taxi.tap30.driver.di

/**
 * A [Startable] can be performed.
 */
interface Startable {
    /**
     * Performs this startable.
     */
    fun perform()
}
