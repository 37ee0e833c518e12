package taxi.tap30.driver.service.location

import com.logger.core.Logger
import io.reactivex.functions.Consumer

/**
 * Logs the message emitted after handling a location update
 */
internal object StringLogConsumer : Consumer<String> {

    /**
     * Logs received message params
     */
    override fun accept(t: String) {
        logMessage(t)
    }

    /**
     * Receives the fixed message emitted after each location update's tasks finish.
     */
    private fun logMessage(s: String) {
        Logger.debug(s)
    }

}
