package taxi.tap30.driver.domain.calendar

import org.a.a.g

/**
 * Convert a [g] to [JalaliCalendar.DateParts]
 *
 * @return Persian year, month, day respectively
 */
fun g.toJalali(): JalaliCalendar.DateParts = JalaliCalendar.fromGregorian(JalaliCalendar.DateParts(b(), c() - 1, d()))
