/*
 * Draws a countdown bar that shrinks from full width to nothing over a given duration. A
 * ValueAnimator drives animatedValue from a start value to 1, and each update invalidates the view
 * so onDraw recomputes the rounded progress rectangle over a full-size background rectangle. The
 * wall-clock end time and loading flag are saved in a Bundle, so after a restore the bar resumes
 * with the time still left.
 */
package taxi.tap30.driver.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View

import ir.snappis.tcanal.R

import taxi.tap30.ui.getDp

class RideProposalProgressBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    private var backgroundPaint = Paint()
    private var progressPaint = Paint()
    private var progressRectF = RectF()
    private var backgroundRect = RectF()

    private var animatedValue = 0f
    private var animator: ValueAnimator? = null
    private var isLoading = false
    /**
     * Absolute end time in System.currentTimeMillis terms, which lets a restored view work out the
     * remaining time.
     */
    private var loadingUntil = 0L

    init {
        backgroundPaint.color = ContextCompat.getColor(context, R.color.black_5_opacity)
        progressPaint.color = ContextCompat.getColor(context, R.color.black_15_opacity)
        backgroundRect = RectF(0f, 0f, 0f, 0f)
        progressRectF = RectF(0f, 0f, 0f, 0f)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas == null) return
        calculateRects()
        canvas.drawRect(backgroundRect, backgroundPaint)
        // The rectangles are recomputed on every draw, so size changes need no separate handling.
        canvas.drawRoundRect(progressRectF, 3.getDp(), 3.getDp(), progressPaint)

    }

    private fun calculateRects() {
        backgroundRect.right = width.toFloat()
        backgroundRect.bottom = height.toFloat()
        // The left edge stays at 0, so the bar shrinks toward the left. For example, with width
        // 300 and animatedValue 0.25 the right edge is 225; at 1 it reaches 0.
        progressRectF.right = width * (1 - animatedValue)
        progressRectF.bottom = height.toFloat()
    }


    /**
     * animValue lets a resumed run start part-way; the whole span from animValue to 1 is spread
     * over milliSeconds. For example, a restore at 0.6 with 4000 ms left animates 0.6 to 1 over
     * 4000 ms. Any earlier animator is cancelled first so two runs never fight over animatedValue.
     */
    fun startLoading(milliSeconds: Long, animValue: Float = 0f) {
        loadingUntil = System.currentTimeMillis() + milliSeconds
        animator?.cancel()
        animator = ValueAnimator.ofFloat(animValue, 1f).setDuration(milliSeconds)
        animator?.addUpdateListener { animator ->
            animatedValue = animator.animatedValue as Float
            // Set on every frame and cleared on the final frame, so isLoading is true only while
            // frames are still arriving.
            isLoading = true
            invalidate()
            if (animator.animatedFraction == 1f) {
                isLoading = false
            }
        }
        animator?.start()
    }

    /**
     * animatedValue is not reset, so the bar stays frozen at its last drawn width.
     */
    fun stopLoading() {
        isLoading = false
        animator?.cancel()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = state as? Bundle
        bundle?.let {
            // A missing value defaults to 1, which draws an empty bar.
            animatedValue = bundle.getFloat(ANIMATED_VALUE, 1f)
            isLoading = bundle.getBoolean(IS_LOADING, false)
            loadingUntil = bundle.getLong(LOADING_UNTIL, 0)
            // super only gets the state that onSaveInstanceState nested under PARCELABLE_DATA; a
            // non-Bundle state skips this block entirely.
            super.onRestoreInstanceState(bundle.getParcelable(PARCELABLE_DATA))
        }
        // resume the animation for the time that is left
        if (isLoading && System.currentTimeMillis() < loadingUntil) {
            // If the saved end time has already passed, the bar is not restarted and keeps the
            // restored animatedValue.
            startLoading(loadingUntil - System.currentTimeMillis(), animatedValue)
        }


    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putFloat(ANIMATED_VALUE, animatedValue)
        // The parent's state is nested so that onRestoreInstanceState can unwrap it before handing
        // it back to super.
        bundle.putParcelable(PARCELABLE_DATA, super.onSaveInstanceState())
        bundle.putBoolean(IS_LOADING, isLoading)
        bundle.putLong(LOADING_UNTIL, loadingUntil)
        return bundle
    }

    companion object {
        private const val ANIMATED_VALUE = "animated_value"
        private const val PARCELABLE_DATA = "parcelable_data"
        private const val IS_LOADING = "is_loading"
        private const val LOADING_UNTIL = "loading_until"
    }
}
