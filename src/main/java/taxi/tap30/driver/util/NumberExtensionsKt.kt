/*
 * Each function forwards unchanged, giving Int receiver forms and a plain toPersianDigits form.
 */
package taxi.tap30.driver.util

fun Int.formatNumber(groupSeparators: Boolean): String = formatNumber(this, groupSeparators)

fun Int.ordinalName(): String = ordinalName(this)

fun Int.dpToPx(): Int = dpToPx(this)

fun toPersianDigits(text: String): String = text.toPersianDigits()
