/*
 * Turns a Retrofit HttpException into an ErrorInfo by parsing its error body as
 * ApiResponse<ErrorDto>; any other throwable, a missing body or any parsing failure yields null.
 */
package taxi.tap30.driver.data.error

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import retrofit2.HttpException
import taxi.tap30.api.ApiResponse
import taxi.tap30.api.ErrorDto
import taxi.tap30.driver.domain.entity.ErrorInfo

fun Throwable.toError(): ErrorInfo? {
    return try {
        if (this is HttpException) {
            val errorBody = response()?.errorBody()
            if (errorBody != null) {
                val errorResponse = GsonHolder.getGson().fromJson<ApiResponse<ErrorDto>>(
                        errorBody.string(),
                        object : TypeToken<ApiResponse<ErrorDto?>?>() {}.type
                )
                ErrorInfo(
                    errorResponse.data.code,
                    errorResponse.data.message ?: "",

                    this
                )
            } else null
        } else null
    } catch (e: Exception) {
        null
    }
}

private class GsonHolder {
    companion object {
        private val gson = GsonBuilder().create()!!
        fun getGson(): Gson {
            return gson
        }
    }
}
