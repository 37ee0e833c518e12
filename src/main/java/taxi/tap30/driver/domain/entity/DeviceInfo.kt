/*
 * Describes the client device and app build. Platform and device type both default to "ANDROID"
 * and are kept private.
 */
package taxi.tap30.driver.domain.entity

data class DeviceInfo(
    private val platform: String = "ANDROID",
    private val deviceType: String = "ANDROID",
    val osVersion: String,
    val deviceVendor: String,
    val deviceModel: String,
    val operator: String,
    val appVersion: String,
    val deviceToken: String
)
