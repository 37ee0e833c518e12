/*
 * Holds a version and a download URL, both kept as plain strings.
 */
package taxi.tap30.driver.domain.entity

data class GmsVersionInfo(
    val downloadUrl: String,
    val version: String
)
