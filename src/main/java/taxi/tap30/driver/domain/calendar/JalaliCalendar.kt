package taxi.tap30.driver.domain.calendar

/**
 * Converts Gregorian dates to the Jalali (Persian) calendar. Months are zero-based on both sides.
 */
object JalaliCalendar {

    data class DateParts(val year: Int, val month: Int, val day: Int)

    private val gregorianDaysInMonth = intArrayOf(31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
    private val jalaliDaysInMonth = intArrayOf(31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29)

    fun fromGregorian(gregorian: DateParts): DateParts {
        val gy = gregorian.year - 1600
        // days from 1600-01-01 to the given date
        var gDayNo = 365 * gy + (gy + 3) / 4 - (gy + 99) / 100 + (gy + 399) / 400
        for (i in 0 until gregorian.month) gDayNo += gregorianDaysInMonth[i]
        val leap = gregorian.year % 4 == 0 && gregorian.year % 100 != 0 || gregorian.year % 400 == 0
        if (gregorian.month > 1 && leap) gDayNo++
        gDayNo += gregorian.day - 1

        // 1600-01-01 is day 79 of the Jalali year 979; 12053 days make 33 Jalali years
        var jDayNo = gDayNo - 79
        val jNp = jDayNo / 12053
        jDayNo %= 12053
        var jy = 979 + 33 * jNp + 4 * (jDayNo / 1461)
        jDayNo %= 1461
        if (jDayNo >= 366) {
            jy += (jDayNo - 1) / 365
            jDayNo = (jDayNo - 1) % 365
        }
        var jm = 0
        while (jm < 11 && jDayNo >= jalaliDaysInMonth[jm]) {
            jDayNo -= jalaliDaysInMonth[jm]
            jm++
        }
        return DateParts(jy, jm, jDayNo + 1)
    }
}
