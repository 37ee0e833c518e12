/*
 * Turns any failure into a message string for the user. It first tries toError(): if that gives an
 * error, its message is shown, or the unknown-server-error string when that message is null or
 * empty. Otherwise, timeouts, HTTP exceptions and any other throwable get the connection-error
 * string. A SecurityException is reported to analytics and gets its own string.
 */
package taxi.tap30.driver.errors

import android.content.Context
import ir.snappis.tcanal.R
import java.net.SocketTimeoutException
import retrofit2.HttpException
import taxi.tap30.driver.analytics.EventReporter
import taxi.tap30.driver.data.error.toError
import taxi.tap30.driver.domain.ErrorMapper

class ErrorMessageParser(
        private val context: Context,
        private val analyticsAgent: EventReporter
) : ErrorMapper {

    companion object {
        val negativeCreditMessage = "CANNOT_CHANGE_STATUS_TO_ONLINE_BECAUSE_OF_YOUR_NEGATIVE_CREDIT"
    }

    override fun mapErrorToMessage(throwable: Throwable): String {
        val exception = throwable.toError()
        return if (exception != null) {
            if (exception.message.isNullOrEmpty())
                context.resources.getString(R.string.errorparser_serverunknownerror)
            else
                exception.message!!
        } else {
            // Reached only when toError() returns null, so an HttpException here gets the same
            // string as the else branch.
            when (throwable) {
                is SocketTimeoutException,
                is HttpException -> context.resources.getString(R.string.errorparser_internetconnectionerror)
                is SecurityException -> {
                    analyticsAgent.reportSecurityException(throwable)
                    context.resources.getString(R.string.error_security_exception)
                }
                else -> context.resources.getString(R.string.errorparser_internetconnectionerror)
            }

        }
    }
}
