/*
 * A rounded, elevated card that shows a title with an optional leading icon and an optional action
 * label with its action icon, over a translucent background color. Each property setter stores its
 * value and calls applyValues, which redraws every child view from the current fields. Rendering
 * is skipped until init has read the XML attributes, set inited and inflated the layout, so setter
 * calls made while reading attributes never touch the views. State is saved into a Bundle that
 * wraps the superclass state and is restored through the same setters.
 */
package taxi.tap30.driver.ui.widget

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.graphics.ColorUtils
import android.support.v7.widget.CardView
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ir.snappis.tcanal.R
import taxi.tap30.driver.utils.view.applyIranSansFont
import taxi.tap30.ui.getDp

class NotifackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {

    companion object {

        /**
         * Default background color; its alpha byte is replaced by cardAlpha when the background is
         * drawn.
         */
        const val ERROR_DEFAULT_COLOR = 0XFFBF0000.toInt()
        private const val KEY_SAVED_STATE = "savedState"
        private const val KEY_TITLE = "title"
        private const val KEY_ACTION_TITLE = "actionTitle"
        private const val KEY_ICON_RESOURCE = "iconResource"
        private const val KEY_COLOR = "color"
        private const val KEY_CARD_ALPHA = "cardAlpha"
    }

    /**
     * Assigned only in init, after the attribute reads; applyValues checks inited, so it never
     * reads this before the layout is inflated.
     */
    lateinit var insideView: View

    var actionTitle: String? = null
        set(value) {
            field = value
            applyValues()
        }
    var color: Int = ERROR_DEFAULT_COLOR
        set(value) {
            field = value
            applyValues()
        }

    /**
     * Fraction from 0 to 1, turned into the background alpha byte: 0.85f * 255 = 216.75, truncated
     * to 216.
     */
    var cardAlpha = 0.85f
        set(value) {
            field = value
            applyValues()
        }

    var title: String? = null
        set(value) {
            field = value
            applyValues()
        }

    var icon: Int? = null
        set(value) {
            field = value
            applyValues()
        }

    /**
     * Guard for applyValues: false while the constructor is still assigning properties, so those
     * setter calls don't render.
     */
    var inited = false

    // Runs after the property initializers so the defaults are in place when attributes are read.
    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {


        // Each read uses the generated R.styleable.NotifackView_* index of its attribute.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NotifackView)
        // getString returns null when the attribute is absent, so the elvis keeps the current
        // value instead.
        actionTitle = typedArray.getString(R.styleable.NotifackView_notifack_actionTitle) ?: actionTitle
        color = typedArray.getColor(R.styleable.NotifackView_notifack_color, color)
        // -1 means no icon resource was given
        icon = typedArray.getResourceId(R.styleable.NotifackView_notifack_icon, -1).takeIf { it != -1 } ?: icon
        // The last fallback is an empty string, so the title view gets empty text when neither the
        // attribute nor a previous value exists.
        title = typedArray.getString(R.styleable.NotifackView_notifack_title) ?: title ?: ""
        typedArray.recycle()
        // Set before the inflate on the next line, but nothing calls applyValues between the two,
        // so insideView is assigned before the first render.
        inited = true
        insideView = View.inflate(context, R.layout.layout_notifack, this)
        radius = getDp(8)
        cardElevation = getDp(4)
        isClickable = true
        // The setter calls above were all skipped, so this is the first pass that fills the
        // inflated views.
        applyValues()
    }

    private fun applyValues() {

        if (inited) {
            setCardBackgroundColor(ColorUtils.setAlphaComponent(color, (cardAlpha * 255).toInt()))
            insideView.findViewById<TextView>(R.id.notifackActionTitle).setTextColor(Color.WHITE)

            insideView.findViewById<TextView>(R.id.notifackTitle).apply {
                text = title
                setTextColor(Color.WHITE)
                applyIranSansFont(false)
            }

            // apply returns its non-null receiver, so the elvis branch runs only when actionTitle
            // is null; a title shows both the label and the action icon, and null hides both.
            actionTitle?.apply {
                insideView.findViewById<TextView>(R.id.notifackActionTitle).apply {
                    text = actionTitle
                    applyIranSansFont(false)
                }
                insideView.findViewById<TextView>(R.id.notifackActionTitle).visibility = View.VISIBLE
                insideView.findViewById<TextView>(R.id.notifackActionTitle).visibility = View.VISIBLE
                insideView.findViewById<ImageView>(R.id.notifackActionIcon).visibility = View.VISIBLE
            } ?: apply {
                insideView.findViewById<TextView>(R.id.notifackActionTitle).visibility = View.GONE
                insideView.findViewById<TextView>(R.id.notifackActionTitle).visibility = View.GONE
                insideView.findViewById<ImageView>(R.id.notifackActionIcon).visibility = View.GONE

            }
            // A null icon hides the image view entirely instead of leaving an empty slot.
            icon?.let { iconResource ->
                insideView.findViewById<ImageView>(R.id.notifackImage).apply {
                    setImageResource(iconResource)
                    visibility = View.VISIBLE
                }
            } ?: apply {
                insideView.findViewById<ImageView>(R.id.notifackImage).visibility = View.GONE
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return Bundle().apply {
            putParcelable(KEY_SAVED_STATE, super.onSaveInstanceState())
            putString(KEY_TITLE, title)
            // The key is written only for a non-null action title; on restore a missing key reads
            // back as null, which hides the action views.
            actionTitle?.apply {
                putString(KEY_ACTION_TITLE, actionTitle)
            }
            // 0 marks the absence of an icon here, and onRestoreInstanceState maps 0 back to null.
            putInt(KEY_ICON_RESOURCE, icon ?: 0)
            putInt(KEY_COLOR, color)
            putFloat(KEY_CARD_ALPHA, cardAlpha)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable(KEY_SAVED_STATE))
            title = state.getString(KEY_TITLE)
            // onSaveInstanceState always writes this key, so the default applies only to bundles
            // that didn't come from it.
            color = state.getInt(KEY_COLOR, 0)
            cardAlpha = state.getFloat(KEY_CARD_ALPHA, cardAlpha)
            icon = state.getInt(KEY_ICON_RESOURCE, 0).takeIf { it != 0 }
            actionTitle = state.getString(KEY_ACTION_TITLE)
            // Each setter above has already redrawn once; this call redraws again with the final
            // set of values.
            applyValues()
        } else {
            // Any state that isn't a Bundle goes to CardView unchanged.
            super.onRestoreInstanceState(state)
        }
    }
}
