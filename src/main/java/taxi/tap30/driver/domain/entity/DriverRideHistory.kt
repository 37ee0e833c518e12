/*
 * Ride history record implementing java.io.Serializable; serializing it fails if any held value,
 * such as a Place, is not serializable.
 */
package taxi.tap30.driver.domain.entity

import java.io.Serializable

data class DriverRideHistory(
    val rideId: Int,
    val serviceCategory: String,
    val driverRate: String,
    val date: org.threeten.bp.LocalDateTime,
    val path: String?,
    val origin: Place,
    val destinations: List<Place>,
    val driverRideReceiptItems: List<DriverRideReceiptItem>?
) : Serializable
