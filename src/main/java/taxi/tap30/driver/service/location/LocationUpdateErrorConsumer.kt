package taxi.tap30.driver.service.location

import com.logger.core.Logger
import io.reactivex.functions.Consumer

/**
 * Show log on error occurred in performing the tasks needed in case of facing location update
 */
internal object LocationUpdateErrorConsumer : Consumer<Throwable> {
    /**
     * Logs the error
     */
    override fun accept(t: Throwable) {
        logError(t)
    }

    /**
     * Called at most once; after it runs, no further location updates are handled until the
     * tracker is stopped and started again.
     */
    private fun logError(e: Throwable) {
        Logger.error("Error occurred during performing the tasks needed in case of facing location update... $e")
    }
}
