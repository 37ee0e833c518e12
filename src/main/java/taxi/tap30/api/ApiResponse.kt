package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * Every reply wraps its payload, or an error body, in the "data" key.
 */
data class ApiResponse<T>(
    @SerializedName("data") val data: T
)
