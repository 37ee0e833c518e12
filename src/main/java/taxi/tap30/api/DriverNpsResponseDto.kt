/*
 * Gson wrapper for one DriverRateDto under "driverRate", returned by getDriverNps.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class DriverNpsResponseDto(
    @SerializedName("driverRate") val driverRate: DriverRateDto
)
