/*
 * Rx error handler that logs bus errors at debug level and does not rethrow them.
 */
package taxi.tap30.sdk.arch.base

import timber.log.Timber
import io.reactivex.functions.Consumer

internal object BusErrorConsumer : Consumer<Throwable>{
    fun logError(e: Throwable) {
        Timber.d(e, "Bus Error")
    }

    override fun accept(o: Throwable) {
        logError(o)
    }

}
