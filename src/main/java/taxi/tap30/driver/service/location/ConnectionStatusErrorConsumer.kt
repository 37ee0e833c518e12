package taxi.tap30.driver.service.location

import com.logger.core.Logger
import io.reactivex.functions.Consumer

/**
 * Shows Log in console to report that an error occurred when making subscription for making Connection-status
 */
internal object ConnectionStatusErrorConsumer : Consumer<Throwable> {


    /**
     * Logs the error
     */
    override fun accept(t: Throwable) {
        logError(t)
    }

    /**
     * Runs at most once; the monitor then sends no events until it is stopped and started again.
     */
    private fun logError(throwable: Throwable) {
        Logger.error("Unusual error occurred during producing the final server connection-status... (in the flatMap step) $throwable")
    }
}
