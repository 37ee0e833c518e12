/*
 * Carries a ride id together with that ride's goal and message text.
 */
package taxi.tap30.driver.domain.entity

data class MissionNotification(
    val rideId: Int,
    val goal: String,
    val message: String
)
