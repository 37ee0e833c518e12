/*
 * A text button drawn as a solid oval whose background and text colors switch between an enabled
 * pair and a disabled pair. Both pairs are read from XML attributes, with color resources as
 * fallbacks. Construction reads the four colors and the cb_enabled flag, then applies the matching
 * state. After that, enable and disable change clickability, background and text color together.
 */
package taxi.tap30.driver.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.Gravity

import ir.snappis.tcanal.R


class CircularButton @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0) : android.support.v7.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * These four fields hold resolved color values from getColor, not resource ids.
     */
    private var enabledBackgroundColor = 0

    private var enabledTextColor = 0

    private var disabledBackgroundColor = 0

    private var disabledTextColor = 0


    init {

        // Without attributes, init is skipped: gravity stays default, no state is applied and all
        // four colors stay 0, so a later enable or disable paints fully transparent.
        if (attrs != null) init(context, attrs)
    }

    private fun init(context: Context,
                     attributeSet: AttributeSet) {

        this.gravity = Gravity.CENTER

        val typedArray = context.obtainStyledAttributes(attributeSet,
                R.styleable.CircularButton)

        enabledBackgroundColor = typedArray
                .getColor(R.styleable.CircularButton_cb_enableBackgroundColor,
                        ContextCompat.getColor(context, R.color.light_blue))

        enabledTextColor = typedArray
                .getColor(R.styleable.CircularButton_cb_enableTextColor,
                        ContextCompat.getColor(context, R.color.white))

        disabledBackgroundColor = typedArray
                .getColor(R.styleable.CircularButton_cb_disableBackgroundColor,
                        ContextCompat.getColor(context, R.color.gray))

        disabledTextColor = typedArray
                .getColor(R.styleable.CircularButton_cb_disableTextColor,
                        ContextCompat.getColor(context, R.color.white))

        // cb_enabled defaults to true, so a button without the flag starts enabled.
        val defaultEnable = typedArray
                .getBoolean(R.styleable.CircularButton_cb_enabled, true)

        if (defaultEnable)
            enable()
        else
            disable()

        typedArray.recycle()
    }

    /**
     * Takes a color int, unlike View.setBackground(Drawable); each call builds a fresh oval
     * GradientDrawable filled with that color and assigns it to the view's background property.
     */
    private fun setBackground(backgroundColor: Int) {

        val drawable = GradientDrawable().apply {

            gradientType = GradientDrawable.RADIAL_GRADIENT

            setColor(backgroundColor)

            shape = GradientDrawable.OVAL
        }

        background = drawable
    }

    fun enable() {
        // Only clickability changes here; isEnabled is untouched, and setting a click listener
        // later makes the view clickable again even after disable.
        isClickable = true

        setBackground(enabledBackgroundColor)

        setTextColor(enabledTextColor)
    }

    fun disable() {
        isClickable = false

        setBackground(disabledBackgroundColor)

        setTextColor(disabledTextColor)
    }
}
