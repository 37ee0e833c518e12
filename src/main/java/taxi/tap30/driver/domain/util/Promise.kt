/*
 * A one-shot value holder that runs queued callbacks when it is resolved and runs callbacks added
 * later right away. The value is held only through a WeakReference. Once the value is collected,
 * isResolved() returns false and new callbacks are queued again until the next resolve.
 */
package taxi.tap30.driver.domain.util

import java.lang.ref.WeakReference

class Promise<T> {
    private var resolved = false
    private var rejected = false
    private var valueRef: WeakReference<T>? = null
    private val callbacks = mutableListOf<(T) -> Unit>()

    fun resolve(value: T) = when {
        rejected -> throw IllegalStateException("Promise already rejected")
        else -> {
            valueRef = WeakReference<T>(value)
            resolved = true

            for (callback in callbacks)
                callback(value)

            // Queued callbacks run once, and clearing them keeps a second resolve from running
            // them again.
            callbacks.clear()
        }
    }

    fun then(callback: (T) -> Unit) {

        if (isResolved())
            callback(valueRef?.get()!!)
        else
            callbacks.add(callback)
    }

    fun isResolved() = when {
        this.resolved -> valueRef?.get() != null ?: false
        else -> false
    }

    fun reset() {
        callbacks.clear()
        resolved = false
        rejected = false
        valueRef = null

    }
}
