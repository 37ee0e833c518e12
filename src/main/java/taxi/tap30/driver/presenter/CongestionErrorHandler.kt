package taxi.tap30.driver.presenter

import timber.log.Timber
import io.reactivex.functions.Consumer

/**
 * Logs errors from updating the driver's congestion status
 */
internal object CongestionErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        logError(e = error)
    }

    private fun logError(e: Throwable) {
        // Logs only the message, which may be null for some throwables.
        Timber.d(e.message)
    }
}
