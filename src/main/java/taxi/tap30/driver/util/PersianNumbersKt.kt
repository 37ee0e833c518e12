/*
 * Converts digits between Latin and Persian and formats integers for the locale stored in
 * LocalePrefProvider, which the branches here handle as fa or en. formatLocalizedNumber takes the
 * Persian-digit path through formatNumber or keeps Latin digits. Both paths may insert separators
 * through addGroupSeparators, which reads the same locale preference. The file also holds ordinal
 * words, minute labels and a dp-to-pixel conversion.
 */
package taxi.tap30.driver.util

import android.content.res.Resources
import android.util.TypedValue
import ir.snappis.tcanal.R
import taxi.tap30.driver.data.preferences.LocalePrefProvider

// Keeps only the digits of the string, turning Persian digits into Latin ones
fun String.toLatinDigits(): String {
    val number = StringBuffer("")
    var i: Int
    var j: Int

    i = 0
    while (i < length) {
        j = 0
        while (j < arrayOf("۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹").size) {
            // A character matching either the Persian or the Latin digit at position j appends
            // Latin digit j, so "۱2a" becomes "12".
            if (get(i).toString() == arrayOf("۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹")[j] || get(i).toString() == arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")[j])
                number.append(arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")[j])
            ++j
        }
        ++i
    }

    return number.toString()
}

fun formatNumber(number: Int, groupSeparators: Boolean): String {
    val persian = charArrayOf('۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹')

    val builder = StringBuilder()
    number.toString().forEach {
        // it - '0' is the digit's position, so '7' maps to persian[7]; a minus sign is copied as
        // is, so -42 keeps its leading '-'.
        if (it.isDigit()) builder.append(persian[it - '0'])
        else builder.append(it)
    }
    return if (groupSeparators) builder.toString().addGroupSeparators()
    else builder.toString()
}

private fun String.addGroupSeparators(): String {
    val builder = StringBuilder()
    val locale by LocalePrefProvider.getLocalePref()
    for (i in 0 until this.length) {
        builder.append(this[i])
        // A separator follows every character that has a multiple of three characters after it,
        // except the last character and a minus sign: "1234567" gives 1,234,567 and "-123456"
        // gives -123,456. For a locale other than fa or en, nothing is inserted.
        if ((this.length - i) % 3 == 1 && i != this.length - 1 && this[i] != '-') {
            when (locale) {
                "fa" -> builder.append("٫")
                "en" -> builder.append(",")
            }
        }
    }
    return builder.toString()
}

fun String.toPersianDigits(): String {
    var result = this
    //replacing numbers from 0 to 9 one by one
    val english = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9')
    val persian = charArrayOf('۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹')
    // Each pass swaps one Latin digit everywhere in the string, and other characters stay
    // untouched, so "a12" keeps its a and gets Persian 1 and 2.
    for (i in english.indices) {
        result = result.replace(english[i], persian[i])
    }
    return result
}

fun Int.formatLocalizedNumber(groupSeparators: Boolean): String {
    val locale by LocalePrefProvider.getLocalePref()
    // Any locale other than fa or en yields an empty string.
    return when (locale) {
        "fa" -> formatNumber(this, groupSeparators)
        "en" -> if (groupSeparators) this.toString().addGroupSeparators() else this.toString()
        else -> ""
    }
}


/**
 * Numbers 1 to 9 get a fixed Persian ordinal word; any other value, including 0 and negatives,
 * becomes the number, a hyphen and a suffix.
 */
fun ordinalName(number: Int) = when (number) {
    1 -> "اول"
    2 -> "دوم"
    3 -> "سوم"
    4 -> "چهارم"
    5 -> "پنجم"
    6 -> "ششم"
    7 -> "هفتم"
    8 -> "هشتم"
    9 -> "نهم"
    else -> "$number-اُم"
}

fun Int.formatMinutes(resources: Resources): String {
    // The count has no group separators, and it is empty for an unrecognized locale, which leaves
    // only a space and the unit text.
    return String.format("%s %s", formatLocalizedNumber(false), resources.getString(R.string.minutes))
}

fun Float.toPixels(): Int {
    // Scales a Float dp value through TypedValue with the system display metrics, then truncates
    // it to Int.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics).toInt()
}
