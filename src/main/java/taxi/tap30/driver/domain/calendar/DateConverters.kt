package taxi.tap30.driver.domain.calendar

import org.threeten.bp.LocalDateTime

/**
 * Convert a [LocalDateTime] to [JalaliCalendar.DateParts]
 *
 * @return Persian year, month, day respectively
 */
fun LocalDateTime.toJalali(): JalaliCalendar.DateParts = JalaliCalendar.fromGregorian(JalaliCalendar.DateParts(year, monthValue - 1, dayOfMonth))
