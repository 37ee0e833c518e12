/*
 * Wraps a response whose driverRide key holds one DriverRideDto.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class GetRideResponseDto(
        @SerializedName("driverRide")
        val driverRide: DriverRideDto
)
