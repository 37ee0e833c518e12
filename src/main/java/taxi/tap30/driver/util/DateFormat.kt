package taxi.tap30.driver.util

import android.content.Context
import ir.snappis.tcanal.R
import org.a.a.c_2
import org.a.a.g
import org.a.a.h
import taxi.tap30.driver.domain.calendar.toJalali

/**
 * Formats as "weekday، day month year - hh:mm" with the year, month and day taken from the Jalali
 * form of the shifted value.
 */
fun g.formatWeekdayDateTime(context: Context): String {
    // apply the +3:30 time zone offset
    val dateTime = this
        .b(3L)
        .c(30L)

    // A value matching none of the seven branches leaves the weekday empty, and the rest of the
    // string is still built.
    val weekdayPersian = when (dateTime.e()) {
        c_2.SATURDAY -> context.getString(R.string.saturday)
        c_2.SUNDAY -> context.getString(R.string.sunday)
        c_2.MONDAY -> context.getString(R.string.monday)
        c_2.TUESDAY -> context.getString(R.string.tuesday)
        c_2.WEDNESDAY -> context.getString(R.string.wednesday)
        c_2.THURSDAY -> context.getString(R.string.thursday)
        c_2.FRIDAY -> context.getString(R.string.friday)
        else -> ""
    }

    val iranianDateTime = dateTime.toJalali()

    // month index is zero-based
    val iranianMonthPersian = when (iranianDateTime.month) {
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

    // Values below 10 get a leading zero so the field is always two digits wide, e.g. 7 becomes
    // "07" and 12 stays "12".
    val hourFormat = if (dateTime.f() < 10)
        "%s%s".format(0.formatNumber(false), dateTime.f().formatNumber(false))
    else
        dateTime.f().formatNumber(false)

    val minuteFormat = if (dateTime.g() < 10) {
        "%s%s".format(0.formatNumber(false), dateTime.g().formatNumber(false))
    } else
        dateTime.g().formatNumber(false)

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

fun h.formatTime(): String {

    // apply the +3:30 time zone offset
    val localTime = this
        .c(3L)
        .d(30L)

    val hourFormat = if (localTime.a() < 10) {
        "%s%s".format(0.formatNumber(false), localTime.a().formatNumber(false))
    } else
        localTime.a().formatNumber(false)

    val minuteFormat = if (localTime.b() < 10) {
        "%s%s".format(0.formatNumber(false), localTime.b().formatNumber(false))
    } else
        localTime.b().formatNumber(false)

    return "%s:%s".format(hourFormat, minuteFormat)
}

/**
 * Formats as "year/month/day" with no zero padding, so single-digit fields stay one digit wide.
 */
fun g.formatDate(): String {

    // apply the +3:30 time zone offset
    val dateTime = this
        .b(3L)
        .c(30L)

    val iranianDateTime = dateTime.toJalali()

    val day = iranianDateTime.day.formatNumber(false)
    val month = iranianDateTime.month.formatNumber(false)
    val year = iranianDateTime.year.formatNumber(false)

    return "%s/%s/%s".format(year, month, day)
}
