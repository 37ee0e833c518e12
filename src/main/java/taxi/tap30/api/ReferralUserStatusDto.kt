/*
 * Gson reads a referral user's status from its exact JSON string into one of three constants.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

enum class ReferralUserStatusDto {
    @SerializedName("TODO")
    TODO,
    @SerializedName("FINISHED")
    FINISHED,
    @SerializedName("EXPIRED")
    EXPIRED
}
