/*
 * A labelled radio row whose label text comes from the settingradioitem_text styled attribute. It
 * keeps the radio button's checked flag across instance-state saves by wrapping the superclass
 * state in a Bundle. The Bundle is unwrapped again on restore.
 */
package taxi.tap30.driver.ui.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import ir.snappis.tcanal.R

class SettingRadioItem @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    val textView: TextView
    val radioButton: RadioButton


    init {
        inflate(context, R.layout.view_settingradioitem, this)
        textView = findViewById(R.id.textview_settingradioitem)
        radioButton = findViewById(R.id.radiobutton_settingradioitem)
        // If the attribute is absent, getString returns null and the label stays empty. The
        // TypedArray is recycled as soon as it has been read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingRadioItem, defStyleAttr, 0)
        textView.text = typedArray.getString(R.styleable.SettingRadioItem_settingradioitem_text)
        typedArray.recycle()
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        // The superclass state is nested under its own key so onRestoreInstanceState can hand
        // exactly that object back to super.
        bundle.putParcelable(PARCELABLE_DATA, super.onSaveInstanceState())
        bundle.putBoolean(IS_CHECKED, radioButton.isChecked)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state that is not a Bundle is ignored entirely, including the superclass restore.
        val bundle = state as? Bundle
        if (bundle != null) {
            // A missing key reads as false, so the radio ends up unchecked.
            radioButton.isChecked = bundle.getBoolean(IS_CHECKED)
            super.onRestoreInstanceState(bundle.getParcelable(PARCELABLE_DATA))
        }
    }

    companion object {
        private const val IS_CHECKED = "is_checked"
        private const val PARCELABLE_DATA = "parcelable_data"
    }

}
