/*
 * Logs a location tracker step failure through Timber. UpdateOnlineStatus attaches it with
 * doOnError.
 */
package taxi.tap30.driver.domain.driver

import timber.log.Timber
import io.reactivex.functions.Consumer

internal object LocationTrackerErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logError(t)
    }

    private fun logError(           e: Throwable) {
        Timber.e("LocationTrackerJobScheduler could not start, the chain is going to be broken... $e")
    }

}
