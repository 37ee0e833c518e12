package taxi.tap30.driver.presenter

import timber.log.Timber
import io.reactivex.functions.Consumer

/**
 * Logs errors from observing the driver congestion data store
 */
internal object CongestionInfoErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        logError(e = error)
    }

    private fun logError(e: Throwable) {
        // Logs the whole throwable through its string form, not just the message.
        Timber.e("Error in onUpdateDriverCongestionInfo $e ")
    }
}
