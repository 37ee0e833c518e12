/*
 * Reply carrying the driver's CarDto under the key car.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class GetDriverAdditionalInfoResponseDto(
    @SerializedName("car") val car: CarDto
)
