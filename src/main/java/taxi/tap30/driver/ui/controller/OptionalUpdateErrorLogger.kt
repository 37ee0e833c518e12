/*
 * Logs an optional-update dialog subscription error; the argument is cast to Throwable first, and
 * the logged text is the same as the dialog-result logger's.
 */
package taxi.tap30.driver.ui.controller

import timber.log.Timber
import io.reactivex.functions.Consumer

object OptionalUpdateErrorLogger: Consumer<Any> {
    @Throws(Exception::class)
    override fun accept(it: Any?) {
        logError(it as Throwable)
    }

    private fun logError(it: Throwable) {
        Timber.e("Unusual error occurred during subscription for dialog result... $it")
    }
}
