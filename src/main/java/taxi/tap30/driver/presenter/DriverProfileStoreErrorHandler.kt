package taxi.tap30.driver.presenter

import timber.log.Timber
import io.reactivex.functions.Consumer

/**
 * Logs errors from loading the profile page data for its link
 */
internal object DriverProfileStoreErrorHandler : Consumer<Throwable> {
    /**
     * Only logs the error. No link is shown when loading fails.
     */
    override fun accept(error: Throwable) {
        logError(e = error)
    }

    private fun logError(e: Throwable) {
        Timber.e("Error occurred on get driverProfile data store, ${e.message}")
    }
}
