/*
 * Turns a subscription error into an error log entry; the argument is cast to Throwable, so a null
 * or non-Throwable value throws instead of being logged.
 */
package taxi.tap30.driver.ui.controller

import timber.log.Timber
import io.reactivex.functions.Consumer

object DialogResultErrorLogger: Consumer<Any> {
    @Throws(Exception::class)
    override fun accept(it: Any?) {
        logError(it as Throwable)
    }

    private fun logError(it: Throwable) {
        Timber.e("Unusual error occurred during subscription for dialog result... $it")
    }
}
