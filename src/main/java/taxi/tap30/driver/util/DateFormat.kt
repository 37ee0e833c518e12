/*
 * Formats date-time values as Iranian-calendar text. Each function first shifts its input forward
 * by three and a half hours, then reads the weekday, Jalali date parts and clock fields from the
 * shifted value. Weekday and month names come from string resources through the given Context, and
 * every number passes through formatNumber(false), so digits are rendered the same way in all
 * three outputs.
 */
package taxi.tap30.driver.util

import android.content.Context
import ir.snappis.tcanal.R
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import taxi.tap30.driver.domain.calendar.toJalali

/**
 * Builds text shaped like "weekday، day month year - HH:mm". The shift happens before anything is
 * read, so 22:00 on a Saturday becomes 01:30 on Sunday, and both the weekday and the Jalali day
 * follow the new date.
 */
fun LocalDateTime.formatWeekdayDateTime(context: Context): String {
    // apply the +3:30 time zone offset
    val dateTime = this
        .plusHours(3L)
        .plusMinutes(30L)

    val weekdayPersian = when (dateTime.dayOfWeek) {
        DayOfWeek.SATURDAY -> context.getString(R.string.saturday)
        DayOfWeek.SUNDAY -> context.getString(R.string.sunday)
        DayOfWeek.MONDAY -> context.getString(R.string.monday)
        DayOfWeek.TUESDAY -> context.getString(R.string.tuesday)
        DayOfWeek.WEDNESDAY -> context.getString(R.string.wednesday)
        DayOfWeek.THURSDAY -> context.getString(R.string.thursday)
        DayOfWeek.FRIDAY -> context.getString(R.string.friday)
        else -> ""
    }

    val iranianDateTime = dateTime.toJalali()

    // month index is zero-based
    val iranianMonthPersian = when (iranianDateTime.month) {
        // Any month index outside 0..11 leaves the month name empty.
        0 -> context.getString(R.string.farvardin)
        1 -> context.getString(R.string.ordibehesht)
        2 -> context.getString(R.string.khordad)
        3 -> context.getString(R.string.tir)
        4 -> context.getString(R.string.mordad)
        5 -> context.getString(R.string.shahrivar)
        6 -> context.getString(R.string.mehr)
        7 -> context.getString(R.string.aban)
        8 -> context.getString(R.string.azar)
        9 -> context.getString(R.string.dey)
        10 -> context.getString(R.string.bahman)
        11 -> context.getString(R.string.esfand)
        else -> ""
    }

    // Single-digit hours get a formatted 0 in front, so hour 7 yields the formatted 0 followed by
    // the formatted 7.
    val hourFormat = if (dateTime.hour < 10)
        "%s%s".format(0.formatNumber(false), dateTime.hour.formatNumber(false))
    else
        dateTime.hour.formatNumber(false)

    val minuteFormat = if (dateTime.minute < 10) {
        "%s%s".format(0.formatNumber(false), dateTime.minute.formatNumber(false))
    } else
        dateTime.minute.formatNumber(false)

    val dayFormat = iranianDateTime.day.formatNumber(false)
    val yearFormat = iranianDateTime.year.formatNumber(false)

    return "%s، %s %s %s - %s:%s".format(
        weekdayPersian,
        dayFormat,
        iranianMonthPersian,
        yearFormat,
        hourFormat,
        minuteFormat
    )
}

/**
 * Only the time of day is shifted, so the result wraps past midnight with no date involved: 21:00
 * becomes 00:30.
 */
fun LocalTime.formatTime(): String {

    // apply the +3:30 time zone offset
    val localTime = this
        .plusHours(3L)
        .plusMinutes(30L)

    val hourFormat = if (localTime.hour < 10) {
        "%s%s".format(0.formatNumber(false), localTime.hour.formatNumber(false))
    } else
        localTime.hour.formatNumber(false)

    val minuteFormat = if (localTime.minute < 10) {
        "%s%s".format(0.formatNumber(false), localTime.minute.formatNumber(false))
    } else
        localTime.minute.formatNumber(false)

    return "%s:%s".format(hourFormat, minuteFormat)
}

/**
 * Produces year/month/day with no zero padding. The zero-based month index is raised by one, so
 * index 0 prints as 1, while day and year are used as toJalali returns them.
 */
fun LocalDateTime.formatDate(): String {

    // apply the +3:30 time zone offset
    val dateTime = this
        .plusHours(3L)
        .plusMinutes(30L)

    val iranianDateTime = dateTime.toJalali()

    val day = iranianDateTime.day.formatNumber(false)
    val month = (iranianDateTime.month + 1).formatNumber(false)
    val year = iranianDateTime.year.formatNumber(false)

    return "%s/%s/%s".format(year, month, day)
}
