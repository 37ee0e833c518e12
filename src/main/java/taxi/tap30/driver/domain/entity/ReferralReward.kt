/*
 * Holds referee count and revenue totals with a title and description.
 */
package taxi.tap30.driver.domain.entity

data class ReferralReward(
    val totalNumberOfReferees: Int,
    val totalReferralRevenue: Int,
    val title: String,
    val description: String
)
