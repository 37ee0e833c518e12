/*
 * Three homepage design kinds, each constant bound to the identical JSON string.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

enum class HomepageDesignTypeDto {
    @SerializedName("LOW_ACCEPTANCE_RATE")
    LOW_ACCEPTANCE_RATE,
    @SerializedName("HIGH_ACCEPTANCE_RATE")
    HIGH_ACCEPTANCE_RATE,
    @SerializedName("NO_ACTIVITY")
    NO_ACTIVITY
}
