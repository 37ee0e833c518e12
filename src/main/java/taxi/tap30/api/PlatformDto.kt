/*
 * Platform enum whose only constant is ANDROID.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

enum class PlatformDto {
    @SerializedName("ANDROID")
    ANDROID
}
