/*
 * A rounded, elevated white card with an optional title, a description and an action button label;
 * tapping the label runs the action lambda. As in the other card, each setter stores its value and
 * calls applyValues, which redraws the title, description and button from the current fields.
 * Rendering stays off until init has read the XML attributes, set inited and inflated the layout.
 * Saved state holds the three texts and the card alpha in a Bundle that wraps the superclass
 * state, and restore feeds them back through the setters.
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
import android.widget.TextView
import ir.snappis.tcanal.R
import taxi.tap30.driver.utils.view.applyIranSansFont
import taxi.tap30.ui.getDp

class NotifackWithActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {

    companion object {

        const val ERROR_DEFAULT_COLOR = 0XFFC51919.toInt()
        const val MESSAGE_DEFAULT_COLOR = 0xff4a90e2.toInt()
        private const val SAVED_STATE = "savedState"
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"
        private const val CARD_ALPHA = "card_alpha"
        private const val ACTION_BUTTON_TEXT = "actionButtonText"
    }

    lateinit var insideView: View

    var title: String? = null
        set(value) {
            field = value
            applyValues()
        }

    var description: String? = null
        set(value) {
            field = value
            applyValues()
        }

    var actionButtonText: String = ""
        set(value) {
            field = value
            applyValues()
        }

    var actionButtonColor: Int = MESSAGE_DEFAULT_COLOR
        set(value) {
            field = value
            applyValues()
        }

    var cardAlpha = 0.85f
        set(value) {
            field = value
            applyValues()
        }


    /**
     * Starts as a no-op. The click listener calls action() when tapped, so it always runs the
     * value held at the moment of the tap.
     */
    var action: () -> Unit = {}
        set(value) {
            field = value
            applyValues()
        }

    /**
     * False while the constructor assigns properties from attributes, so those setter calls don't
     * touch uninflated views.
     */
    var inited = false

    // Runs after the property initializers so the defaults are in place when attributes are read.
    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NotifackWithActionView)
        title = typedArray.getString(R.styleable.NotifackWithActionView_notifackwithaction_title) ?: title
        description = typedArray.getString(R.styleable.NotifackWithActionView_notifackwithaction_description) ?: description
        actionButtonText = typedArray.getString(R.styleable.NotifackWithActionView_notifackwithaction_actionButtonText) ?: actionButtonText
        actionButtonColor = typedArray.getColor(R.styleable.NotifackWithActionView_notifackwithaction_actionButtonColor, actionButtonColor)
        typedArray.recycle()
        inited = true
        insideView = View.inflate(context, R.layout.layout_notifackwithaction, this)
        radius = getDp(8)
        cardElevation = getDp(4)
        isClickable = true
        // The setter calls in the attribute reads were all skipped, so this is the first pass that
        // fills the inflated layout.
        applyValues()
    }

    private fun applyValues() {

        if (inited) {
            // The background is always white; only its alpha varies, for example 0.85f * 255 gives
            // 216.
            setCardBackgroundColor(ColorUtils.setAlphaComponent(Color.WHITE, (cardAlpha * 255).toInt()))
            // TODO: custom actionColor applying
            title?.apply {
                with(insideView.findViewById(R.id.textview_notifackwithaction_title) as TextView) {
                    text = this@apply
                    applyIranSansFont(true)
                    visibility = View.VISIBLE
                }
            } ?: apply {
                insideView.findViewById<TextView>(R.id.textview_notifackwithaction_title).visibility = View.GONE
            }
            // The description view is always made visible, even when description is null.
            with(insideView.findViewById(R.id.textview_notifackwithaction_description) as TextView) {
                text = description
                visibility = View.VISIBLE
                applyIranSansFont(false)
            }
            with(insideView.findViewById(R.id.textview_notifackwithaction_button) as TextView) {
                text = actionButtonText
                // Every redraw replaces the listener, so each button keeps exactly one listener
                // however often a setter runs.
                setOnClickListener { action() }
                applyIranSansFont(false)
                visibility = View.VISIBLE
            }
        }

    }

    override fun onSaveInstanceState(): Parcelable {
        return Bundle().apply {
            putParcelable(SAVED_STATE, super.onSaveInstanceState())
            putString(TITLE, title)
            putString(DESCRIPTION, description)
            putString(ACTION_BUTTON_TEXT, actionButtonText)
            putFloat(CARD_ALPHA, cardAlpha)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable(SAVED_STATE))
            title = state.getString(TITLE)
            description = state.getString(DESCRIPTION)
            actionButtonText = state.getString(ACTION_BUTTON_TEXT)
            cardAlpha = state.getFloat(CARD_ALPHA, cardAlpha)

            // Each setter above has already redrawn; this call redraws again with the final
            // values.
            applyValues()
        } else {
            // Any state that isn't a Bundle goes to CardView unchanged.
            super.onRestoreInstanceState(state)
        }
    }
}
