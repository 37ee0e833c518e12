/*
 * An OkHttp interceptor that adds headers to outgoing requests and inspects client-error responses
 * for session and block problems. Each request first gets its headers and then proceeds down the
 * chain. The response body is peeked rather than consumed, so downstream code can still read it.
 * For 4xx codes the peeked body is parsed as ApiResponse<UserBlockInfo>, and a recognised error
 * code is turned into an event on one of the two buses. The response itself is returned unchanged
 * in every path.
 */
package taxi.tap30.driver.data.a

import timber.log.Timber
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import okhttp3.Interceptor
import okhttp3.Response
import taxi.tap30.api.ApiResponse
import taxi.tap30.driver.data.preferences.LocalePref
import taxi.tap30.driver.data.preferences.LocalePrefProvider
import taxi.tap30.driver.domain.account.AccountManager2
import taxi.tap30.driver.domain.entity.UserBlockInfo
import taxi.tap30.driver.domain.event.UserBlockEvent
import taxi.tap30.driver.domain.event.UserErrorEvent
import taxi.tap30.driver.domain.subject.RateSubject
import taxi.tap30.driver.domain.subject.StatusSubject

class AuthHeaderInterceptor(
        private val accountManager: AccountManager2,
        private val userBlockBus: RateSubject,
        private val userErrorBus: StatusSubject
) : Interceptor {

    private val authHeaderName = "x-authorization"
    private val languageHeaderName = "Accept-Language"
    private val localePreference: LocalePref = LocalePrefProvider.getLocalePref()
    /**
     * With a delegated property, every read of locale calls the delegate, so each request carries
     * whatever the preference yields at that moment, uppercased.
     */
    private val locale by localePreference

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val method = request.method()
        var urlString = request.url().url().toString()

        // These two POST endpoints get only the language header. Matching is by suffix of the full
        // URL string, so a query string after "user" prevents the match.
        if ("POST" == method && (urlString.endsWith("user") || urlString.endsWith("user/confirm"))) {
            Timber.d("No need for x-authorization header")
            request = request.newBuilder().addHeader(languageHeaderName, locale.uppercase()).build()
        } else {
            val authToken = accountManager.getToken()
            Timber.d("Need x-authorization header")
            // Without a stored token the request goes out unmodified, without the language header
            // either.
            if (authToken != null) {
                Timber.d("Add x-authorization header")
                request = request.newBuilder().addHeader(authHeaderName, authToken).addHeader(languageHeaderName, locale.uppercase()).build()
            }
        }
        val response: Response = chain.proceed(request)
        // peekBody buffers a copy up to the given byte limit and leaves the original body
        // readable; Long.MAX_VALUE removes the cap.
        val peekBody = response.peekBody(Long.MAX_VALUE)

        response.code().let {
            // Only 401 through 499 are inspected; success and 5xx responses pass straight through.
            if (it in 401..499) {
                val typeToken = ResponseTypeToken()
                val responseBody = try {
                    Gson().fromJson<ApiResponse<UserBlockInfo>>(peekBody.string(), typeToken.type)
                } catch (e: JsonParseException) {
                    // A body that is not valid JSON ends inspection and sends no event.
                    return response
                }
                // A null body, data or code matches no branch, and unlisted codes are ignored, so
                // nothing is sent in those cases.
                when (responseBody?.data?.code) {
                    "PERMISSION_DENIED_FOR_BLOCKED_USER" -> {
                        userBlockBus.send(UserBlockEvent(responseBody.data))
                    }
                    "EXPIRED_TOKEN" -> {
                        userErrorBus.send(UserErrorEvent(response.code(), "EXPIRED_TOKEN"))
                    }
                    "USER_NOT_FOUND" -> {
                        userErrorBus.send(UserErrorEvent(response.code(), "USER_NOT_FOUND"))
                    }
                    "INVALID_TOKEN" -> {
                        userErrorBus.send(UserErrorEvent(response.code(), "INVALID_TOKEN"))
                    }

                }

            }
        }

        return response
    }


    /**
     * The subclass keeps the generic argument at runtime, so Gson can build UserBlockInfo for data
     * despite type erasure.
     */
    private class ResponseTypeToken : TypeToken<ApiResponse<UserBlockInfo>>() {}

}
