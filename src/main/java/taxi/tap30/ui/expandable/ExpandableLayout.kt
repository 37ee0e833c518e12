/*
 * Provides a header that expands and collapses a content view with a height animation, turning an
 * arrow icon and restyling the title as it does so. init inflates the shell layout and reads the
 * styleable attributes. Only when a content layout id is given does it inflate that content, hide
 * it and make the header toggle it. expand and collapse animate the height and report through
 * Listener, and show and hide call them from code. isAnimationRunning stays set for duration
 * milliseconds after each toggle, so taps during that time are ignored.
 */
package taxi.tap30.ui.expandable

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import java.util.Locale

import taxi.tap30.ui.R
import taxi.tap30.ui.isRtl

class ExpandableLayout : RelativeLayout {
    private var iconImageView: ImageView? = null
    private var headerLayout: ViewGroup? = null
    internal var isAnimationRunning: Boolean = false
    /**
     * Animation length in ms, set only in init's content branch; expand, collapse, show and hide
     * unwrap it with !!, so they need that branch to have run.
     */
    internal var duration: Int? = null
    var contentLayout: ViewGroup? = null
    var listener: Listener? = null
    var headerTitleTextView: TextView? = null
    /**
     * Becomes true only on expand's last frame and false only on collapse's last frame.
     */
    var isOpened: Boolean? = false;

    /**
     * This constructor skips init, so the child view fields stay null.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    fun getContentView(): ViewGroup? {
        return contentLayout
    }

    /**
     * Sets the listener on whatever animation is currently attached to this view; does nothing
     * before the first expand or collapse attaches one.
     */
    override fun setLayoutAnimationListener(animationListener: Animation.AnimationListener) {
        val anim = animation
        if (anim != null) {
            anim.setAnimationListener(animationListener)
        }
    }

    /**
     * Overloads View.setOnClickListener with this class's Listener, which receives expand and
     * collapse events.
     */
    fun setOnClickListener(listener: Listener) {
        this.listener = listener
    }

    fun dispose() {
        listener = null
    }

    private fun init(context: Context, attrs: AttributeSet) {

        val v = View.inflate(context, R.layout.view_expandable, this)
        headerLayout = v.findViewById(R.id.view_expandable_headerlayout)
        val array = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout)
        // -1 means el_contentLayout is absent, which selects the branch without content.
        val contentId = array.getResourceId(R.styleable.ExpandableLayout_el_contentLayout, -1)
        contentLayout = v.findViewById(R.id.view_expandable_contentLayout)
        iconImageView = v.findViewById(R.id.imageview_expandable_icon)
        headerTitleTextView = v.findViewById(R.id.textview_expandable_title)
        if (array.getString(R.styleable.ExpandableLayout_el_headerTitle) != null) {
            this.headerTitleTextView!!.setText(array.getString(R.styleable.ExpandableLayout_el_headerTitle))
        }
        // Reports false without expanding; the content branch below replaces this handler.
        headerLayout?.setOnClickListener {
            if (listener != null) {
                listener?.onExpandClicked(false)
            }
        }
        // Without content, isRtl on the default locale's language picks the icon angle: 90 or -90
        // degrees, applied at once with duration 0.
        if (contentId == -1) {
            val language = Locale.getDefault().getLanguage()
            if (language.isRtl()) {
                iconImageView!!.animate().rotation(90f).setDuration(0).start()
            } else {
                iconImageView!!.animate().rotation(-90f).setDuration(0).start()
            }
            array.recycle()
        } else {
            // Falls back to the platform short animation time when el_duration is absent.
            duration = array.getInt(R.styleable.ExpandableLayout_el_duration, getContext().resources.getInteger(android.R.integer.config_shortAnimTime))
            val content = View.inflate(context, contentId, null)
            contentLayout?.addView(content)
            // Content starts hidden, so the first header tap expands it.
            contentLayout?.setVisibility(View.GONE)
            headerLayout?.setOnClickListener {
                if (!isAnimationRunning) {
                    if (contentLayout!!.visibility == View.VISIBLE) {
                        collapse(contentLayout!!)
                    } else {
                        expand(contentLayout!!)
                    }
                    isAnimationRunning = true
                    // The flag clears after duration ms by timer, not by an animation-end
                    // callback.
                    Handler().postDelayed({ isAnimationRunning = false }, duration!!.toLong())
                }
            }

            array.recycle()
        }
    }

    internal fun expand(v: ViewGroup) {
        // Measures at the parent's exact width with unbounded height to get the content's full
        // height before it is shrunk to 0.
        v.measure(View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val targetHeight = v.measuredHeight
        v.layoutParams.height = 0
        v.visibility = View.VISIBLE
        val expandAnimation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    isOpened = true
                }
                // With targetHeight 400 px, interpolatedTime 0.25 gives height 100; at exactly 1
                // the height becomes WRAP_CONTENT so later content changes can resize it.
                v.layoutParams.height = if (interpolatedTime == 1f)
                    ViewGroup.LayoutParams.WRAP_CONTENT
                else
                    (targetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        animation = expandAnimation

        animation!!.setDuration(duration!!.toLong())
        val language = Locale.getDefault().getLanguage()
        if (language.isRtl()) {
            iconImageView!!.animate().rotation(180f).setDuration(duration!!.toLong()).start()
        } else {
            iconImageView!!.animate().rotation(-180f).setDuration(duration!!.toLong()).start()

        }
        // Expanded title uses warm_grey at 12sp; collapse restores black at 16sp.
        if (headerTitleTextView != null) {
            headerTitleTextView?.setTextColor(resources.getColor(R.color.warm_grey))
            headerTitleTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
        v.startAnimation(animation)
        // The listener is told as the animation starts, not when it ends.
        if (listener != null) listener?.onExpandClicked(true)

    }

    internal fun collapse(v: ViewGroup) {
        // Starts from the last measured height: for 300 px, interpolatedTime 0.5 sets 300 - 150 =
        // 150.
        val initialHeight = v.measuredHeight
        val collapseAnimation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {

                if (interpolatedTime == 1f) {
                    // On the last frame the view is hidden with GONE, and the height keeps its
                    // last interpolated value; expand sets it back to 0 before reopening.
                    v.visibility = View.GONE
                    isOpened = false
                } else {
                    v.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    v.requestLayout()

                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        animation = collapseAnimation

        // The icon returns to 0 degrees in both RTL and LTR.
        iconImageView!!.animate().setDuration(duration!!.toLong()).rotation(0f).start()

        animation!!.setDuration(duration!!.toLong())
        v.startAnimation(animation)
        if (headerTitleTextView != null) {
            headerTitleTextView?.setTextColor(resources.getColor(R.color.black))
            headerTitleTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        if (listener != null) listener?.onExpandClicked(false)

    }

    /**
     * Uses the same guard and delay as the header tap, but expands without checking whether the
     * content is already visible.
     */
    fun show() {

        if (!isAnimationRunning) {
            expand(contentLayout!!)
            isAnimationRunning = true
            Handler().postDelayed({ isAnimationRunning = false }, duration!!.toLong())
        }

    }

    fun hide() {

        if (!isAnimationRunning) {
            collapse(contentLayout!!)
            isAnimationRunning = true
            Handler().postDelayed({ isAnimationRunning = false }, duration!!.toLong())
        }

    }

    interface Listener {
        /**
         * True when an expand starts, false when a collapse starts or the header is tapped in a
         * layout with no content.
         */
        fun onExpandClicked(isExpanded: Boolean)
    }
}
