/*
 * Summarises a ride: passenger, payment message, destination Places and Int waiting time.
 */
package taxi.tap30.driver.domain.entity

data class RideReport(
    val passengerName: String,
    val paymentMessage: String,
    val destinations: List<Place>,
    val waitingTime: Int
)
