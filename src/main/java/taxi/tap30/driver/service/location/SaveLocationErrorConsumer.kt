package taxi.tap30.driver.service.location

import com.logger.core.Logger
import io.reactivex.functions.Consumer

/**
 * Show log when error occurs on saving locations to device
 */
internal object SaveLocationErrorConsumer : Consumer<Throwable> {
    /**
     * Logs error when saving locations is faced
     */
    override fun accept(t: Throwable) {
        logError(t)
    }

    /**
     * This only logs. doOnError does not consume the error, so the location chain still fails.
     */
    private fun logError(e: Throwable) {
        Logger.error("Could not save latest locations to device... $e")
    }
}
