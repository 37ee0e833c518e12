/*
 * Only "fa" counts as right-to-left; every other code, "en" included, does not.
 */
package taxi.tap30.ui

const val FA = "fa"
const val EN = "en"

fun isRtl(locale: String) = locale == FA

@JvmName("isRtlLanguage")
fun String.isRtl() = isRtl(this)
