/*
 * A RelativeLayout that shows a primary message, an optional secondary message and an action view
 * that is a bordered menu label, a close icon or hidden. setUp applies height, gravity, action
 * style, texts, status-bar padding and colors, in that order. The child views are found in
 * onFinishInflate, so setUp and the animate methods need that to have run first. The animate
 * methods fade the primary text and any visible action view in or out. Layout changes and window
 * attach and detach events are forwarded to optional listeners.
 */
package taxi.tap30.ui.snackbar

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.support.v4.view.ViewCompat
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import kotlin.jvm.JvmOverloads
import taxi.tap30.ui.R

class SnackBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    companion object {
        /**
         * Used only as the log tag for the animation debug messages.
         */
        private var TOP_SNACK_BAR_LAYOUT: String = "SNACK_TopSnackBarLayout"
    }

    /**
     * These references stay null until onFinishInflate runs, and every later use dereferences them
     * with !!.
     */
    private var primaryMessageTextView: TextView? = null
    private var actionView: TextView? = null
    private var secondaryMessageTextView: TextView? = null
    private var actionLayout: LinearLayout? = null
    /**
     * Notified from onLayout, onAttachedToWindow and onDetachedFromWindow; a null listener
     * disables the callback.
     */
    private var mOnLayoutChangeListener: OnLayoutChangeListener? = null
    private var mOnAttachStateChangeListener: OnAttachStateChangeListener? = null

    init {
        // A clickable view consumes touches, so taps on the bar do not fall through to views
        // beneath it.
        this.isClickable = true
        val inflater = LayoutInflater.from(context)
        // Inflates the included layout and attaches it to this view.
        inflater.inflate(R.layout.view_snackbar_include, this)
    }

    val statusBarHeight: Int
        get() {
            var result = 0
            // Looks up the platform status bar height dimension by name and keeps 0 when the
            // resource is not found.
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
            return result
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        primaryMessageTextView = findViewById(R.id.textview_topsnackbar_primarymessage)
        actionView = findViewById(R.id.view_topsnackbar_action)
        secondaryMessageTextView = findViewById(R.id.textview_topsnackbar_secondarymessage)
        actionLayout = findViewById(R.id.linearlayout_topsnackbar_action)

    }

    fun getActionView(): LinearLayout {
        return actionLayout!!
    }

    fun animateChildrenIn(delay: Int, duration: Int) {
        Log.d(TOP_SNACK_BAR_LAYOUT, "SnackbarLayout : animateChildrenIn")

        // Alpha is set to the start value at once, so the view stays hidden during the start delay
        // instead of showing at full opacity.
        ViewCompat.setAlpha(primaryMessageTextView!!, 0f)
        ViewCompat.animate(primaryMessageTextView!!)
            .alpha(1f)
            .setDuration(duration.toLong())
            .setStartDelay(delay.toLong())
            .start()

        // Animated only when setUp left the action view visible, that is, with menu text or the
        // close icon.
        if (actionView!!.visibility == View.VISIBLE) {
            ViewCompat.setAlpha(actionView!!, 0f)
            ViewCompat.animate(actionView!!)
                .alpha(1f)
                .setDuration(duration.toLong())
                .setStartDelay(delay.toLong())
                .start()
        }
    }

    fun animateChildrenOut(delay: Int, duration: Int) {
        Log.d(TOP_SNACK_BAR_LAYOUT, "SnackbarLayout : animateChildrenOut")

        // Forces full opacity before fading to 0, so the fade starts from a known value.
        ViewCompat.setAlpha(primaryMessageTextView!!, 1f)
        ViewCompat.animate(primaryMessageTextView!!)
            .alpha(0f)
            .setDuration(duration.toLong())
            .setStartDelay(delay.toLong())
            .start()

        if (actionView!!.visibility == View.VISIBLE) {
            ViewCompat.setAlpha(actionView!!, 1f)
            ViewCompat.animate(actionView!!)
                .alpha(0f)
                .setDuration(duration.toLong())
                .setStartDelay(delay.toLong())
                .start()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Forwards only when the bounds changed; l, t, r and b are relative to the parent.
        if (changed) {
            if (null != mOnLayoutChangeListener) {
                mOnLayoutChangeListener!!.onLayoutChange(this, l, t, r, b)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (null != mOnAttachStateChangeListener) {
            mOnAttachStateChangeListener!!.onViewAttachedToWindow(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (null != mOnAttachStateChangeListener) {
            mOnAttachStateChangeListener!!.onViewDetachedFromWindow(this)
        }
    }

    fun setOnLayoutChangeListener(onLayoutChangeListener: OnLayoutChangeListener?) {
        mOnLayoutChangeListener = onLayoutChangeListener
    }

    fun setOnAttachStateChangeListener(listener: OnAttachStateChangeListener?) {
        mOnAttachStateChangeListener = listener
    }

    /**
     * Scales by the density bucket dpi over 160; densityDpi 320 makes 4 dp 8 px.
     */
    private fun dpToPx(dp: Int): Int = Math.round(dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT))

    /**
     * Requires the context to be an Activity, or the cast throws ClassCastException. It is true
     * only when the window has FLAG_TRANSLUCENT_STATUS set.
     */
    private val isTranslucentStatusBar: Boolean
        get() = (context as Activity).window.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS

    private fun setTranslucentStatusBar(translucentStatusBar: Boolean) {
        if (translucentStatusBar) {
            // The top padding is replaced by the status bar height so the content clears the
            // status bar drawn over it; when the flag is false, the padding stays as it was.
            setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
        }
    }

    /**
     * For gravity, height and both colors, 0 means keep the default. A null secondaryMessage hides
     * that line. addInRootView turns on the translucent status bar check, which needs an Activity
     * context.
     */
    fun setUp(
        primaryMessage: String, secondaryMessage: String?, primaryMessageGravity: Int, secondaryMessageGravity: Int,
        backgroundColor: Int, textColor: Int, height: Int, showCancelIcon: Boolean, menuText: String?,
        addInRootView: Boolean
    ) {
        // A polite live region lets accessibility services announce the new text without
        // interrupting speech already in progress.
        ViewCompat.setAccessibilityLiveRegion(this, ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE)

        setUpHeight(height)

        setUpTextViewsGravity(primaryMessageGravity, secondaryMessageGravity)

        setUpActionView(menuText, showCancelIcon, textColor, backgroundColor)

        setUpPrimaryTextView(primaryMessage, primaryMessageGravity)

        setUpSecondaryTextView(secondaryMessage, secondaryMessageGravity)

        if (addInRootView) {
            setTranslucentStatusBar(isTranslucentStatusBar)
        }

        setUpTextAndBackGroundColor(textColor, backgroundColor)
    }

    /**
     * Sets each text view's layout gravity within its parent. setUpPrimaryTextView and
     * setUpSecondaryTextView later set the same value as text gravity.
     */
    private fun setUpTextViewsGravity(primaryMessageGravity: Int, secondaryMessageGravity: Int) {

        if (primaryMessageGravity != 0) {
            changeViewGravity(primaryMessageGravity, primaryMessageTextView!!)
        }

        if (secondaryMessageGravity != 0) {
            changeViewGravity(secondaryMessageGravity, secondaryMessageTextView!!)
        }

    }

    private fun changeViewGravity(gravity: Int, view: View) {
        // The cast requires each text view's parent to be a LinearLayout.
        val textViewLayoutParams = view.layoutParams as LinearLayout.LayoutParams
        textViewLayoutParams.gravity = gravity
        view.layoutParams = textViewLayoutParams
    }

    private fun setUpHeight(height: Int) {
        if (height != 0) {
            // Layout params must already be set, from inflation or from being added to a parent,
            // or this cast throws.
            val layoutParams = layoutParams as ViewGroup.LayoutParams
            layoutParams.height = height
            setLayoutParams(layoutParams)
        }
    }

    private fun setUpTextAndBackGroundColor(textColor: Int, backgroundColor: Int) {

        // A color of 0 counts as unset, so fully transparent black cannot be chosen. The fallback
        // is ui_white for text and ui_success_snackbar_background for the background.
        if (textColor != 0) {
            primaryMessageTextView!!.setTextColor(textColor)
            secondaryMessageTextView!!.setTextColor(textColor)
            actionView!!.setTextColor(textColor)
        } else {
            primaryMessageTextView!!.setTextColor(context.resources.getColor(R.color.ui_white))
            secondaryMessageTextView!!.setTextColor(context.resources.getColor(R.color.ui_white))
            actionView!!.setTextColor(context.resources.getColor(R.color.ui_white))
        }

        if (backgroundColor != 0) {
            setBackgroundColor(backgroundColor)
        } else {
            setBackgroundColor(resources.getColor(R.color.ui_success_snackbar_background))
        }

    }

    /**
     * set up action view that shows either a menu, a cross(x), or nothing
     */

    private fun setUpActionView(menuText: String?, showCancelIcon: Boolean, textColor: Int, backgroundColor: Int) {
        // Visibility is reset first so that a later setUp can show the action view again after it
        // was hidden. Menu text takes precedence over the close icon.
        actionView!!.visibility = View.VISIBLE
        if (menuText != null) {
            //set up with menu

            val borderShape = GradientDrawable()

            // set color of menu view border
            if (textColor != 0) {
                // The border uses the same 0-means-default rule as the text color, so the outline
                // matches the text.
                borderShape.setStroke(dpToPx(1), textColor)
            } else {
                borderShape.setStroke(dpToPx(1), context.resources.getColor(R.color.ui_white))
            }

            // set color of menu view background
            if (backgroundColor != 0) {
                borderShape.setColor(backgroundColor)
            } else {
                borderShape.setColor(resources.getColor(R.color.ui_success_snackbar_background))
            }

            // set corner shape of menu view
            borderShape.cornerRadius = dpToPx(4).toFloat()

            // set up padding , border and background of menu view
            actionView!!.setPadding(dpToPx(8), dpToPx(4), dpToPx(8), dpToPx(4))
            actionView!!.setBackgroundDrawable(borderShape)
            actionView!!.text = menuText
        } else if (showCancelIcon) {
            // set background action view to white cross(x)  background item
            actionView!!.setBackgroundResource(R.drawable.white_close)
        } else {
            // hide menu view
            actionView!!.visibility = View.GONE
        }
    }

    private fun setUpSecondaryTextView(text: String?, gravity: Int) {
        // Only null hides the line; an empty string keeps it visible with no text.
        if (text == null) {
            secondaryMessageTextView!!.visibility = View.GONE
        } else {
            secondaryMessageTextView!!.visibility = View.VISIBLE
            if (gravity != 0) {
                secondaryMessageTextView!!.gravity = gravity
            }
            secondaryMessageTextView!!.text = text
        }
    }

    private fun setUpPrimaryTextView(text: String, gravity: Int) {
        primaryMessageTextView!!.text = text
        if (gravity != 0) {
            primaryMessageTextView!!.gravity = gravity
        }
    }

    fun dismiss() {
        // Only clears the action layout's click listener and does not hide or remove the view. The
        // safe call makes it a no-op before inflation.
        actionLayout?.setOnClickListener(null)
    }

    /**
     * Receives this view's new bounds from onLayout, only when they changed.
     */
    interface OnLayoutChangeListener {
        fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int)
    }

    interface OnAttachStateChangeListener {
        fun onViewAttachedToWindow(v: View)
        fun onViewDetachedFromWindow(v: View)
    }
}
