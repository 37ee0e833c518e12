/*
 * An RxJava error Consumer that writes only the Throwable's message, after a fixed prefix, to
 * Timber at error level.
 */
package taxi.tap30.driver.presenter

import timber.log.Timber
import io.reactivex.functions.Consumer

/**
 * Logs errors from loading the profile picture
 */
internal object ServiceCategoryErrorHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        logError(e = error)
    }

    private fun logError(e: Throwable) {
        Timber.e("Error occurred on updating service category, ${e.message}")
    }
}
