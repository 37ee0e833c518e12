/*
 * Gson-mapped request body wrapping a list of LocationUpdateDto under locations.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class UpdateDriverLocationRequestDto(
    @SerializedName("locations") val locations: List<LocationUpdateDto>
)
