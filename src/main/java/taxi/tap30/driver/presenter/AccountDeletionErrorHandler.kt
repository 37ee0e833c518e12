package taxi.tap30.driver.presenter

import timber.log.Timber
import io.reactivex.functions.Consumer

/**
 * An error handler when deleting a user account was not successful
 */
internal object AccountDeletionErrorHandler : Consumer<Throwable> {
    /**
     * Only logs the error. The view is not updated on failure.
     */
    override fun accept(error: Throwable) {
        logError(e = error)
    }

    private fun logError(e: Throwable) {
        Timber.e("Error occurred on deleting user account, or stopping all services... ${e.message}")
    }
}
