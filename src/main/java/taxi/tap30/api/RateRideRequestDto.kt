/*
 * Rating request wrapping a DriverRideRatingDto under driverRideRating.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class RateRideRequestDto(
    @SerializedName("driverRideRating") val driverRideRating: DriverRideRatingDto
)
