/*
 * Holds a possibly null HTML string and parses it into a Spanned on each call, either returned or
 * set straight into a TextView.
 */
package taxi.tap30.driver.domain.entity

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.widget.TextView

data class HtmlString(private val value : String?) {
    fun showIn(textView : TextView) {
        textView.text = toSpanned()
    }

    fun toSpanned() : Spanned {
        // Android N and later take a mode flag, and compact mode separates block elements with
        // single line breaks.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(value, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(value)
        }
    }
}
