package taxi.tap30.driver.presenter

import timber.log.Timber
import io.reactivex.functions.Consumer

/**
 * Logs errors from loading the driver congestion info
 */
internal object CongestionZoneErrorHandler : Consumer<Throwable> {
    /**
     * Only logs the error. The pass state stays as it was.
     */
    override fun accept(error: Throwable) {
        logError(e = error)
    }

    private fun logError(e: Throwable) {
        Timber.e("Error occurred on set congestion zone pass, ${e.message}")
    }
}
