package taxi.tap30.driver.ui.decorator.inride

import timber.log.Timber
import io.reactivex.functions.Consumer

/**
 * Countdown error handler that passes the error's toString to Timber.e.
 */
internal object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logError(t)
    }

    private fun logError(e: Throwable) {
        Timber.e(e.toString())
    }
}
