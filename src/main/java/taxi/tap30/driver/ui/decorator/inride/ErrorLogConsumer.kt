package taxi.tap30.driver.ui.decorator.inride

import com.e.a.b_2
import io.reactivex.functions.Consumer

/**
 * Countdown error handler that passes the error's toString to b_2.b.
 */
internal object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logError(t)
    }

    private fun logError(e: Throwable) {
        b_2.b(e.toString())
    }
}
