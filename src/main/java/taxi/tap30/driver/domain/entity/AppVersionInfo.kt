/*
 * Immutable value bundling three integer version numbers, an update URL, banned and required app
 * lists and a minimum waiting time.
 */
package taxi.tap30.driver.domain.entity

data class AppVersionInfo(
    val latestVersion: Int,
    val minVersion: Int,
    val maxVersion: Int,
    val latestVersionUrl: String,
    val bannedApps: List<String>,
    val requiredApps: List<String>,
    val minimumWaitingTime: Long
)
