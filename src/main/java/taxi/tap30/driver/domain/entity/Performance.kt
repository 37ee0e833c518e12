/*
 * Counts of finished rides for today and for this week.
 */
package taxi.tap30.driver.domain.entity

data class Performance(
    val todayFinishRides: Int,
    val thisWeekFinishRides: Int
)
