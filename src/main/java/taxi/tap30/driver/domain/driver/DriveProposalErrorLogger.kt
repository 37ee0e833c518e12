/*
 * Logs a drive proposal step failure through Timber. UpdateOnlineStatus attaches it with
 * doOnError.
 */
package taxi.tap30.driver.domain.driver

import timber.log.Timber
import io.reactivex.functions.Consumer

internal object DriveProposalErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logError(t)
    }

    private fun logError(e: Throwable) {
        // The throwable is interpolated into the message, so only its toString appears, not its
        // stack trace.
        Timber.e("DriveProposalPollingJobScheduler could not start, the chain is going to be broken... $e")
    }

}
