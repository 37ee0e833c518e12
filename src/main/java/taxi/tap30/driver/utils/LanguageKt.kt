package taxi.tap30.driver.utils

import java.util.Locale
import taxi.tap30.driver.data.preferences.LocalePref
import taxi.tap30.ui.isRtl

/**
 * True when the default locale's language is the right-to-left one the app uses (fa).
 */
fun isRtlLanguage(): Boolean = isRtl(Locale.getDefault().language)

/**
 * The language chosen for the app, as kept in the locale pref ("fa" until one is chosen).
 */
fun getSupportedLanguage(): String {
    val locale by LocalePref.instance
    return locale
}
