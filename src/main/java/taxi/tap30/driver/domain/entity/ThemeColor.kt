/*
 * Wraps one color string; nothing here checks the string's format.
 */
package taxi.tap30.driver.domain.entity

data class ThemeColor(
    val value: String
)
