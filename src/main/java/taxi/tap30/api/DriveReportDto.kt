/*
 * Drive report: a list of sections plus a ThemeColorDto read from the key themeColor.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class DriveReportDto(
    @SerializedName("driveReportSections") val driveReportSections: List<DriveReportSectionDto>,
    @SerializedName("themeColor") val themeColorDto: ThemeColorDto
)
