/*
 * Three states a referral can take: finished, to do, or expired.
 */
package taxi.tap30.driver.domain.entity

enum class ReferralStatus {
    FINISHED,
    TODO,
    EXPIRED
}
