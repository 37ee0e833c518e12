package taxi.tap30.driver.service.location

import com.logger.core.Logger
import io.reactivex.functions.Action

/**
 * Logs that the latest known location is updated on device
 */
internal object LatestLocationLogAction : Action {
    /**
     * Logs latest updated location
     */
    override fun run() {
        // Runs each time saving a location completes in LocationTracker.
        logLocationUpdated()
    }

    private fun logLocationUpdated() {
        Logger.debug("Latest known location is updated on device...")
    }
}
