package taxi.tap30.driver.service.location

import com.logger.core.Logger
import io.reactivex.functions.Consumer

/**
 * Log on error occurred during retrieving online-status from server
 */
internal object OnlineStatusErrorConsumer : Consumer<Throwable> {
    /**
     * Logs error occurred in [OnlineStatusChecker]
     */
    override fun accept(t: Throwable) {
        logError(t)
    }

    /**
     * An error here ends the interval subscription; checks stop until the checker is stopped and
     * started again.
     */
    private fun logError(e: Throwable) {
        Logger.error("Unusual error occurred. Should never happen due to use of onErrorResumeNext... $e")
    }

}
