/*
 * Carries one ride from the driver's side as Gson parses it: origin and destinations, status,
 * passenger details, payment and receipt data. Nested objects map through their own DTO classes,
 * and each field is bound to the JSON key in its SerializedName.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * driverRideReceiptItems, pickUpEndTime, numberOfPassengers and passengerShare are the nullable
 * fields callers must check; destinations, paymentTips and paymentNotes are typed as non-null
 * lists.
 */
data class DriverRideDto(
        @SerializedName("id")
        val id: Int,
        @SerializedName("origin")
        val origin: PlaceDto,
        @SerializedName("destinations")
        val destinations: List<PlaceDto>,
        @SerializedName("status")
        val status: RideStatusDto,
        @SerializedName("waitingTime")
        val waitingTime: Int,
        @SerializedName("passengerPhoneNumber")
        val passengerPhoneNumber: String,
        @SerializedName("paymentTips")
        val paymentTips: List<PaymentTipDto>,
        @SerializedName("driverRideReceiptItems")
        val driverRideReceiptItems: List<DriverRideReceiptItemDto>?,
        @SerializedName("isPassengerRated")
        val isPassengerRated: Boolean,
        @SerializedName("rideReport")
        val rideReport: RideReportDto,
        @SerializedName("pickUpEndTime")
        val pickUpEndTime: Long?,
        @SerializedName("passengerFullName")
        val passengerFullName: String,
        @SerializedName("numberOfPassengers")
        val numberOfPassengers: Int?,
        @SerializedName("paymentMethod")
        val paymentMethod: PaymentMethodDto,
        @SerializedName("passengerShare")
        val passengerShare: Long?,
        @SerializedName("paymentNotes")
        val paymentNotes: List<String>
)
