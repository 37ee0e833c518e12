/*
 * A referred person's details; done, total, remainingDays and color may be null.
 */
package taxi.tap30.driver.domain.entity

data class ReferredUser(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val done: Int?,
    val total: Int?,
    val remainingDays: Int?,
    val color: String?,
    val status: ReferralStatus
)
