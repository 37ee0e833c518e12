package taxi.tap30.driver.domain.driver

import com.e.a.b_2
import io.reactivex.functions.Consumer

/**
 * Error consumer for the location tracker scheduler. The message includes the throwable's text.
 */
internal object LocationTrackerErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logError(t)
    }

    private fun logError(           e: Throwable) {
        b_2.b("LocationTrackerJobScheduler could not start, the chain is going to be broken... $e")
    }

}
