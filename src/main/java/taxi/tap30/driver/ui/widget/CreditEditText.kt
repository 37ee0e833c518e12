/*
 * Wraps an EditText for entering an amount, regrouping its digits with separators after each edit
 * and returning the value as an Int. A focus listener swaps the background drawable of a sibling
 * view. A TextWatcher keeps the private text field holding the separator-free string:
 * onTextChanged records it, then afterTextChanged formats it in the fa locale and writes it back.
 * getTextValue reads that field, so it reflects the last edit the watcher saw.
 */
package taxi.tap30.driver.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import ir.snappis.tcanal.R
import java.util.Locale
import taxi.tap30.driver.util.toLatinDigits

class CreditEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    var editText: EditText? = null
        private set
    private var backgroundView: View? = null
    private val locale = "fa"
    /**
     * Unformatted entry kept by the watcher; it stays null until the first edit, and getTextValue
     * needs it set.
     */
    private var text: String? = null

    init {

        val view = inflate(context, R.layout.view_creditedittext, this)
        editText = view.findViewById(R.id.edittext_crediteditext)
        backgroundView = view.findViewById(R.id.view_creditedtittext_background)
        backgroundView!!.setBackgroundResource(R.drawable.disable_background_creditbutton)
        editText!!.onFocusChangeListener = object : OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                when (v) {
                    // The background shows enabled while the field has focus, and after focus
                    // leaves only if some text was entered.
                    editText -> if (hasFocus) {
                        backgroundView!!.setBackgroundResource(R.drawable.enable_background_creditedittext)
                    } else {
                        if (editText!!.text.toString().isNotEmpty()) {
                            backgroundView!!.setBackgroundResource(R.drawable.enable_background_creditedittext)
                        } else {
                            backgroundView!!.setBackgroundResource(R.drawable.disable_background_creditedittext)
                        }
                    }
                }
            }
        }

        editText!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Detach while reformatting so setText does not re-enter this watcher
                editText!!.removeTextChangedListener(this)
                try {
                    val faLocale = Locale(locale)
                    // Strips the separator, parses to Long and regroups in threes, e.g. 1234567
                    // becomes 1,234,567 with the fa locale's separator; empty or non-numeric text
                    // throws here, and the catch leaves the field as typed.
                    val formatted = "%,d".format(faLocale, text?.replace(resources.getString(R.string.comma).toRegex(), "")?.toLong())
                    editText!!.setText(formatted)
                    // Moves the cursor back to the end after the text is replaced.
                    editText!!.setSelection(formatted.length)
                    text = formatted.replace(resources.getString(R.string.comma).toRegex(), "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                editText!!.addTextChangedListener(this)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                text = s.toString().replace(resources.getString(R.string.comma).toRegex(), "")
            }
        })
    }

    fun setText(text: String) {
        editText!!.setText(text)
    }

    /**
     * Converts the stored digits to Latin form before toInt; throws if nothing was entered or the
     * value does not fit an Int.
     */
    fun getTextValue(): Int {
        text = text!!.replace(resources.getString(R.string.comma), "")
        return text?.toLatinDigits()!!.toInt()
    }
}
