/*
 * Gson-mapped drive with its rides, status, category, theme color and money amounts; the active
 * ride id, mission notification and receipt are nullable and may be absent from the JSON.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class DriveDto(
    @SerializedName("id") val id: String,
    @SerializedName("rides") val rides: List<DriverRideDto>,
    @SerializedName("activeRideId") val activeRideId: Int?,
    @SerializedName("missionNotification") val missionNotification: MissionNotificationDto?,
    @SerializedName("status") val status: DriveStatusDto,
    @SerializedName("carCategoryType") val carCategoryTypeDto: CarCategoryTypeDto,
    @SerializedName("themeColor") val themeColor: ThemeColorDto,
    @SerializedName("price") val price: Int,
    @SerializedName("driverIncome") val driverIncome: Int,
    @SerializedName("driveReceipt") val driveReceipt: DriveReceiptDto?
)
