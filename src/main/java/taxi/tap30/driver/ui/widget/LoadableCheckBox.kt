/*
 * A frame that swaps a check box and a progress bar by cross-fading between them. startLoading
 * fades the progress bar in and the check box out. stopLoading cuts short any running fade, sets
 * the checked state and fades back. The isRunning flag, cleared when a fade-out ends, keeps
 * startLoading from starting a second fade. Touches on the check box go to a listener instead of
 * toggling it.
 */
package taxi.tap30.driver.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ProgressBar

import butterknife.BindView
import butterknife.ButterKnife

import taxi.tap30.ui.R

class LoadableCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    @BindView(ir.snappis.tcanal.R.id.progressBar)
    lateinit var progressBar: ProgressBar
    @BindView(R.id.checkbox)
    lateinit var checkBox: CheckBox
    private var duration: Int = 0
    private var isRunning: Boolean = false
    private var isLoading: Boolean = false
    private var fadeOutAnimation: ViewPropertyAnimator? = null
    private var fadeInAnimation: ViewPropertyAnimator? = null
    private var onChangeStateListener: (() -> Unit)? = null

    init {
        init(context)
    }

    fun setOnChangeStateListener(onChangeStateListener: (() -> Unit)?) {
        this.onChangeStateListener = onChangeStateListener
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    /**
     * Reads the progress bar's visibility rather than the isLoading field. It is true from the
     * start of a loading fade until the fade back hides the progress bar with GONE.
     */
    fun isLoading(): Boolean = progressBar.visibility != View.GONE

    @SuppressLint("ClickableViewAccessibility")
    private fun init(context: Context) {
        duration = resources.getInteger(android.R.integer.config_longAnimTime)
        ButterKnife.bind(this, View.inflate(context, ir.snappis.tcanal.R.layout.view_loadable_checkbox, this))
        // ACTION_DOWN is consumed and reported to the listener, so the box never toggles itself.
        // Its checked state changes only through setCheckedState or stopLoading.
        checkBox.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                onChangeStateListener?.invoke()
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }
    }

    /**
     * Jumps straight to the loading look: progress bar opaque, check box hidden, both fades
     * cancelled and both flags cleared. The next crossfade then starts from known values.
     */
    private fun forceStopAnimation() {
        progressBar.alpha = 1f
        checkBox.alpha = 0f
        checkBox.visibility = View.GONE
        progressBar.clearAnimation()
        checkBox.clearAnimation()
        fadeOutAnimation?.cancel()
        fadeInAnimation?.cancel()
        isRunning = false
        isLoading = false
    }

    fun startLoading() {
        if (!isRunning && !isLoading()) {
            crossfade(progressBar, checkBox, duration)
        }
    }

    fun stopLoading(checkState: Boolean) {
        // Only a running fade is cut short. Either way, the check box is then faded in over the
        // progress bar.
        if (isRunning)
            forceStopAnimation()
        setCheckedState(checkState)
        crossfade(checkBox, progressBar, duration)
    }

    fun setCheckedState(checkState: Boolean) {
        checkBox.isChecked = checkState
    }

    private fun crossfade(contentView: View?, loadingView: View?, duration: Int) {
        // Cleared only by the fade-out's end listener or by forceStopAnimation.
        isRunning = true
        contentView?.alpha = 0f
        // Set the content view to 0% opacity but visible, so that it is visible
        // (but fully transparent) during the animation.
        contentView?.visibility = View.VISIBLE

        // Animate the content view to 100% opacity, and clear any animation
        // listener set on the view.
        fadeInAnimation = contentView?.animate()
                ?.alpha(1f)
                ?.setDuration(duration.toLong())
                ?.setListener(null)

        // Animate the loading view to 0% opacity. After the animation ends,
        // set its visibility to GONE.
        fadeOutAnimation = loadingView?.animate()
                ?.alpha(0f)
                ?.setDuration(duration.toLong())
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Hiding the now transparent view frees its space, and clearing isRunning
                        // lets the next startLoading proceed.
                        loadingView.visibility = View.GONE
                        isRunning = false
                    }
                })
    }
}
