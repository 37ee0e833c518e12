/*
 * Groups earning details for today, this week and last month with three integer totals.
 */
package taxi.tap30.driver.domain.entity

data class Earning(

    val todayDetails: EarningDetails,
    val thisWeekDetails: EarningDetails,
    val lastMonth: EarningDetails,
    val today: Int,
    val thisWeek: Int,
    val thisMonth: Int

)
