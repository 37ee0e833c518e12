/*
 * Reply wrapping the DriveReportDto under the driveReport key.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class DriveReportResponseDto(
    @SerializedName("driveReport") val driveReportDto: DriveReportDto
)
