/*
 * Identifies an app by its package name alongside its app name.
 */
package taxi.tap30.driver.domain.entity

data class ForbiddenApp(
    val packageName: String,
    val appName: String
)
