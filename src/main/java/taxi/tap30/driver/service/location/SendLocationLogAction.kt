package taxi.tap30.driver.service.location

import com.logger.core.Logger
import io.reactivex.functions.Action

/**
 * Logs that received locations are sent
 */
internal object SendLocationLogAction : Action {
    /**
     * Logs that received locations are sent to server or cached in case of failure
     */
    override fun run() {
        logAction()
    }

    /**
     * Runs after updateDriverLocation completes, whether the location was sent or cached.
     */
    private fun logAction() {
        Logger.debug("Received locations are sent to server or in case of failure, cached to device...")
    }
}
