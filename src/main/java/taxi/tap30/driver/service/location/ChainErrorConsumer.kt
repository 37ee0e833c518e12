package taxi.tap30.driver.service.location

import com.logger.core.Logger
import io.reactivex.functions.Consumer

/**
 * Show log on unusual error(s) occurred in the chain we've made use of onErrorResumeNext
 */
internal object ChainErrorConsumer : Consumer<Throwable> {
    /**
     * Logs the unusual error
     */
    override fun accept(t: Throwable) {
        logChainError(t)
    }

    /**
     * This only logs. The error still reaches LocationUpdateErrorConsumer and ends the location
     * subscription.
     */
    private fun logChainError(e: Throwable) {
        Logger.error("Unusual error occurred, cause the chain uses onErrorResumeNext... $e")
    }
}
