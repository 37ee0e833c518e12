/*
 * Collapsible panel widget: a header row that, when tapped, animates a content area open or shut
 * by tweening its height, rotating an icon and restyling the title. init reads the content layout
 * resource, the header title and the duration from XML attributes. Without a content resource,
 * header taps only report a collapsed state to the listener and the icon is set to a fixed angle.
 * Header taps, show and hide all go through expand or collapse, guarded by isAnimationRunning,
 * which a Handler clears after duration milliseconds. The listener hears the new state at the
 * start of every toggle.
 */
package taxi.tap30.driver.ui.widget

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

import ir.snappis.tcanal.R

import java.util.Locale

import taxi.tap30.ui.isRtl

class ExpandableLayout : RelativeLayout {

    private var headerLayout: ViewGroup? = null
    var contentLayout: ViewGroup? = null

    private var iconImageView: ImageView? = null
    var headerTitleTextView: TextView? = null
    /**
     * Assigned only when el_contentLayout is supplied, falling back to the platform short
     * animation time; otherwise it stays null.
     */
    internal var duration: Int? = null
    /**
     * Changes only on the final animation frame, so it lags the visible state while an animation
     * runs.
     */
    var isOpened: Boolean? = false
    var listener: Listener? = null
    /**
     * True from the start of a toggle until the delayed runnable clears it after duration ms;
     * toggles requested in between are dropped.
     */
    internal var isAnimationRunning = false

    /**
     * This constructor skips init, so no layout is inflated and every view field stays null.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        // With this as the root, view_expandable is attached to this layout and rootView is this
        // widget itself.
        val rootView = inflate(context, R.layout.view_expandable, this)
        headerLayout = rootView.findViewById(R.id.view_expandable_headerlayout)

        // The TypedArray is recycled on both exit paths of init.
        val array = context.obtainStyledAttributes(attrs, taxi.tap30.ui.R.styleable.ExpandableLayout)
        // Index 0: content layout resource
        val expandableResId = array.getResourceId(taxi.tap30.ui.R.styleable.ExpandableLayout_el_contentLayout, -1)
        contentLayout = rootView.findViewById(R.id.view_expandable_contentLayout)

        iconImageView = rootView.findViewById(R.id.imageview_expandable_icon)

        headerTitleTextView = rootView.findViewById(R.id.textview_expandable_title)
        // Index 2: header title
        if (array.getString(taxi.tap30.ui.R.styleable.ExpandableLayout_el_headerTitle) != null)
            headerTitleTextView!!.text = array.getString(taxi.tap30.ui.R.styleable.ExpandableLayout_el_headerTitle)

        // Listener for the no-content case; it is replaced below when a content layout exists.
        headerLayout?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener?.onExpandClicked(false)
            }
        })

        // -1 is the fallback given to getResourceId, so this branch means no content layout
        // attribute was set.
        if (expandableResId == -1) {
            // Zero duration makes the rotation instant: 90 degrees in RTL, -90 in LTR.
            if (isRtl(Locale.getDefault().language)) {
                iconImageView!!.animate().rotation(90f).setDuration(0).start()
            } else {
                iconImageView!!.animate().rotation(-90f).setDuration(0).start()
            }
            array.recycle()
            return
        }

        // Index 1: animation duration
        duration = array.getInt(taxi.tap30.ui.R.styleable.ExpandableLayout_el_duration,
                getContext().resources.getInteger(android.R.integer.config_shortAnimTime))

        // Inflated without a parent, so the root element's layout_ attributes are not applied when
        // it is added.
        val expandableView = inflate(context, expandableResId, null)

        contentLayout?.addView(expandableView)
        // Content starts hidden, so the first header tap expands it.
        contentLayout?.visibility = GONE

        headerLayout?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: android.view.View) {
                // Visibility picks the direction: VISIBLE collapses, anything else expands.
                if (!isAnimationRunning) {
                    if (contentLayout!!.visibility == VISIBLE)
                        collapse(contentLayout!!)
                    else
                        expand(contentLayout!!)

                    isAnimationRunning = true
                    val handler = Handler()
                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            isAnimationRunning = false
                        }
                    }, duration!!.toLong())
                }
            }
        })

        array.recycle()
    }

    internal fun expand(v: ViewGroup) {
        // Measures at the parent's exact width with unbounded height to get the full natural
        // height before showing; e.g. a 300 px target gives 150 px at interpolatedTime 0.5.
        v.measure(View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val targetHeight = v.measuredHeight

        // Height is set to 0 before making it visible so the first frame does not show it at full
        // size.
        v.layoutParams.height = 0
        v.visibility = View.VISIBLE
        // Stored as this layout's animation, which setLayoutAnimationListener reads, and then
        // started on v.
        animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f)
                    isOpened = true
                // Ends at WRAP_CONTENT rather than the measured target, so later content size
                // changes still fit.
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

        animation!!.duration = this.duration!!.toLong()

        // Expanded icon angle is 180 in RTL and -180 in LTR; collapse returns it to 0 either way.
        if (isRtl(Locale.getDefault().language)) {
            iconImageView!!.animate().rotation(180f).setDuration(this.duration!!.toLong()).start()
        } else {
            iconImageView!!.animate().rotation(-180f).setDuration(this.duration!!.toLong()).start()
        }

        // Expanded title is warm grey at 12sp; collapse restores black at 16sp.
        headerTitleTextView?.setTextColor(resources.getColor(R.color.warm_grey))
        headerTitleTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

        v.startAnimation(animation)
        listener?.onExpandClicked(true)
    }

    internal fun collapse(v: ViewGroup) {
        // Shrinks from the current measured height; e.g. 300 px at interpolatedTime 0.25 gives 300
        // - 75 = 225.
        val initialHeight = v.measuredHeight

        animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The last frame hides the view instead of setting height 0; expand resets the
                // height to 0 before reuse.
                if (interpolatedTime == 1f) {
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

        iconImageView!!.animate().setDuration(this.duration!!.toLong()).rotation(0f).start()
        animation!!.duration = this.duration!!.toLong()
        v.startAnimation(animation)

        headerTitleTextView?.setTextColor(resources.getColor(R.color.black))
        headerTitleTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)


        // Called at the start of the collapse, not when the animation finishes.
        listener?.onExpandClicked(false)

    }

    /**
     * Calls expand without checking whether the content is already visible.
     */
    fun show() {
        if (!isAnimationRunning) {
            expand(contentLayout!!)
            isAnimationRunning = true
            val handler = Handler()
            handler.postDelayed(object : Runnable {
                override fun run() {
                    isAnimationRunning = false
                }
            }, duration!!.toLong())
        }
    }

    fun hide() {
        if (!isAnimationRunning) {
            collapse(contentLayout!!)
            isAnimationRunning = true
            val handler = Handler()
            handler.postDelayed(object : Runnable {
                override fun run() {
                    isAnimationRunning = false
                }
            }, duration!!.toLong())
        }
    }

    fun getContentView(): ViewGroup? = contentLayout

    /**
     * Attaches the listener to the latest expand or collapse animation; before the first toggle
     * there is none and the call does nothing.
     */
    override fun setLayoutAnimationListener(animationListener: Animation.AnimationListener) {
        animation?.setAnimationListener(animationListener)
    }

    /**
     * Overload taking this class's Listener, separate from View.OnClickListener; header toggles
     * are reported through it.
     */
    fun setOnClickListener(listener: Listener?) {
        this.listener = listener
    }

    fun dispose() {
        listener = null
    }

    interface Listener {
        fun onExpandClicked(isExpanded: Boolean)
    }

}
