/*
 * Referral summary: an Int count of referees, an Int total referral revenue, and title and
 * description text.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class GetReferralRewardResponseDto(
    @SerializedName("totalNumberOfReferees") val totalNumberOfReferees: Int,
    @SerializedName("totalReferralRevenue") val totalReferralRevenue: Int,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String
)
