package taxi.tap30.driver.events

/**
 * Result of the referral dialog, with an optional message.
 */
data class ReferralDialogResultEvent(val isSuccess: Boolean, val message: String?)
