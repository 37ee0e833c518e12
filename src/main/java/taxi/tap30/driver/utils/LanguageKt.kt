package taxi.tap30.driver.utils

import java.util.Locale
import taxi.tap30.ui.isRtl

/**
 * True when the default locale's language is the right-to-left one the app uses (fa).
 */
fun isRtlLanguage(): Boolean = isRtl(Locale.getDefault().language)
