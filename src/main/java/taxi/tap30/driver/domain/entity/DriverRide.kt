/*
 * Immutable data class holding one ride's full details. The passenger count, receipt items,
 * passenger share and pick-up end time are nullable, so readers must handle null for each.
 */
package taxi.tap30.driver.domain.entity

data class DriverRide(
    val rideId: Int,
    val origin: Place,
    val destinations: List<Place>,
    val status: RideStatus,
    val waitingTime: Int,
    val passengerFullName: String,
    val passengerPhoneNumber: String,
    val numberOfPassengers: Int?,
    val paymentTips: List<PaymentTip>,
    val driverRideReceiptItems: List<DriverRideReceiptItem>?,
    val isPassengerRated: Boolean,
    val rideReport: RideReport,
    val paymentMethod: PaymentMethod,
    val passengerShare: Long?,
    val pickUpEndTime: Long?,
    val paymentNotes: List<String>
)
