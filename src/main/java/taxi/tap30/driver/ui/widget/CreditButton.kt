/*
 * A button that shows a credit amount as grouped digits in a fixed font. It starts in the disabled
 * look, at 16sp and centered. enableMode and disableMode only swap the background drawable and
 * text color; clickability is left alone.
 */
package taxi.tap30.driver.ui.widget

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatButton
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import ir.snappis.tcanal.R

import java.util.Locale

import uk.co.chrisjenx.calligraphy.TypefaceUtils

class CreditButton @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyle: Int = 0)
    : android.support.v7.widget.AppCompatButton(context, attrs, defStyle) {

    val locale = "fa"

    /**
     * Readable by callers but set only through setCreditAmount, so it matches the text that
     * setCreditAmount last wrote.
     */
    var amount = 0
        private set

    init {
        init()
    }

    private fun init() {

        disableMode()

        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

        typeface = TypefaceUtils
                .load(resources.assets, "fonts/IRANSans_Medium.ttf")

        gravity = Gravity.CENTER
    }

    fun enableMode() {
        setBackgroundResource(R.drawable.enable_background_creditbutton)
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    fun disableMode() {
        setBackgroundResource(R.drawable.disable_background_creditbutton)
        setTextColor(ContextCompat.getColor(context, R.color.black))
    }

    fun setCreditAmount(amount: Int) {

        this.amount = amount

        // %,d groups digits in threes using the separator and digits of the fa locale, so 1250000
        // appears as three groups; a negative amount keeps its sign.
        text = String.format(Locale(locale), "%,d", amount)

    }
}
