/*
 * Ride report: passenger name, payment message, a list of destination places and an Int
 * waitingTime.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class RideReportDto(
    @SerializedName("passengerName") val passengerName: String,
    @SerializedName("paymentMessage") val paymentMessage: String,
    @SerializedName("destinations") val destinations: List<PlaceDto>,
    @SerializedName("waitingTime") val waitingTime: Int
)
