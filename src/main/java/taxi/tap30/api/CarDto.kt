/*
 * Gson-mapped car: model and color strings plus a nested PlateNumberDto plate.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class CarDto(
    @SerializedName("model") val model: String,
    @SerializedName("color") val color: String,
    @SerializedName("plateNumber") val plateNumber: PlateNumberDto
)
