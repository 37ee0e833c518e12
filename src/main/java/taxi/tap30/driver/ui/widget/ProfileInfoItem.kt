/*
 * A key and value row built from an inflated layout; the key text can come from an XML attribute,
 * and callers set the value through valueTextView.
 */
package taxi.tap30.driver.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import ir.snappis.tcanal.R

class ProfileInfoItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    lateinit var keyTextView: TextView
    lateinit var valueTextView: TextView

    init {
        // The layout must be inflated and the two views looked up first, because setAttrs writes
        // to keyTextView.
        init()
        attrs?.apply {
            setAttrs(this)
        }
    }

    private fun setAttrs(attrs: AttributeSet) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ProfileInfoItem)
        keyTextView.text = attributes.getString(R.styleable.ProfileInfoItem_profileinfoitem_key)
        attributes.recycle()
    }

    private fun init() {
        inflate(context, R.layout.view_profileinfoitem, this)
        keyTextView = findViewById(R.id.textview_profileinfoitem_key)
        valueTextView = findViewById(R.id.textview_profileinfoitem_value)
    }

}
