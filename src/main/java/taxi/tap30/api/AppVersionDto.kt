package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * minimumWaitingTime is in seconds.
 */
data class AppVersionDto(
    @SerializedName("latestVersion") val latestVersion: Int,
    @SerializedName("minVersion") val minVersion: Int,
    @SerializedName("maxVersion") val maxVersion: Int,
    @SerializedName("latestVersionUrl") val latestVersionUrl: String,
    @SerializedName("bannedApps") val bannedApps: List<String>?,
    @SerializedName("requiredApps") val requiredApps: List<String>?,
    @SerializedName("minimumWaitingTime") val minimumWaitingTime: Long
)
