package taxi.tap30.driver.util

import android.os.Build
import android.text.Html
import android.text.Spanned

/**
 * Parses HTML into styled text with the compact-mode API on Android N and newer, and with the
 * older overload otherwise.
 */
fun String.toSpanned(): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
    Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
else
    @Suppress("DEPRECATION")
    Html.fromHtml(this)
