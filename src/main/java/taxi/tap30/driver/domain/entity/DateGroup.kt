/*
 * Three date buckets: today, yesterday, and everything else as OTHER.
 */
package taxi.tap30.driver.domain.entity

enum class DateGroup {
    TODAY, YESTERDAY, OTHER
}
