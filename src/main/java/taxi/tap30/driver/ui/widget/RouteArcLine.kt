/*
 * Draws a chain of stroked arcs between consecutive points, either all at once or one arc after
 * another. showPointsWithAnimation starts a ValueAnimator that runs once per arc; its listeners
 * advance animatedItem and store the growing sweep in currentSweepAngle, and onDraw reads both to
 * draw finished arcs in full plus the current one partially. When the animator ends, state becomes
 * IDLE and every arc is drawn at SWEEP_ANGLE, while dispose sets NOTHING, which draws nothing.
 */
package taxi.tap30.driver.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

import com.logger.core.Logger

import ir.snappis.tcanal.R

import kotlin.math.abs

import taxi.tap30.driver.util.dpToPx
import taxi.tap30.ui.math.startAngleOf

class RouteArcLine @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        View(context, attrs, defStyleAttr), Disposable {
    companion object {
        /**
         * Angle in degrees of every full arc, and the end value of each animation run.
         */
        private var SWEEP_ANGLE = 54F
        /**
         * Total milliseconds for the whole chain, split evenly across the arcs in
         * showPointsWithAnimation.
         */
        private var DEFAULT_CURVE_DURATION: Long = 700
    }

    private val paint = Paint()
    /**
     * Index of the arc currently growing; -1 before the first run starts and after the animation
     * ends.
     */
    private var animatedItem: Int = -1
    private var points: List<Point>? = null
    private var state: RouteArcLine.State = RouteArcLine.State.NOTHING
    private var currentSweepAngle: Float = 0f
    private var animator: ValueAnimator? = null


    init {
        paint.apply {
            color = ContextCompat.getColor(context, R.color.black)
            strokeWidth = dpToPx(4).toFloat()
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
    }


    /**
     * Ignored while an animation is running, so a second call neither restarts it nor replaces the
     * points being animated.
     */
    fun showPointsWithAnimation(points: List<Point>) {
        Logger.log("showPointsWithAnimation. is animating? ${isAnimating()}")
        if (isAnimating()) return
        state = State.ANIMATE_ARCS
        this.points = points

        animator?.apply {
            removeAllUpdateListeners()
            removeAllListeners()
        }
        // Starts at -1 because onAnimationStart increments it, so the first run draws arc 0.
        animatedItem = -1

        // A list of 0 or 1 points counts as 2 here, so the duration divisor below is never zero.
        val pointSize = points.size.coerceAtLeast(2)
        animator = ValueAnimator.ofFloat(0F, SWEEP_ANGLE).apply {
            // Each run draws one arc, so the total time is shared: 5 points give 700 / 4 = 175 ms
            // per arc, and repeatCount 3 below yields 4 runs.
            duration = abs((DEFAULT_CURVE_DURATION / (pointSize - 1).toFloat()).toLong())
            addUpdateListener(updateListener)
            interpolator = DecelerateInterpolator()
            addListener(animatorListener)
            // a single point must not become an infinite repeat (-1)
            repeatCount = (points.size - 2).coerceAtLeast(0)
            start()
        }
        Logger.log("Arc animation started")
    }

    private val animatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            animatedItem++
            Logger.log("Animation started")
        }

        // Each repeat moves on to the next arc, and onDraw then draws the previous one in full.
        override fun onAnimationRepeat(animation: Animator?) {
            Logger.log("Animation Repeat")
            animatedItem++
        }

        override fun onAnimationEnd(animation: Animator) {
            Logger.log("Animation end")
            animatedItem = -1
            animator?.let {
                it.removeAllUpdateListeners()
                it.removeAllListeners()
            }
            state = State.IDLE
        }
    }

    private val updateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        currentSweepAngle = animation.animatedValue as Float
        invalidate()
    }

    private fun isAnimating(): Boolean = animator?.isRunning ?: false

    /**
     * Points are replaced even mid-animation, so a running animation continues over the new list;
     * the state only switches to IDLE and redraws when nothing is animating.
     */
    fun showPointsIdle(points: List<Point>) {
        Logger.log("Show points idle. is animating? ${isAnimating()}")
        this.points = points
        if (!isAnimating()) {
            state = State.IDLE
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (points == null || state == State.NOTHING) return

        when (state) {
            RouteArcLine.State.IDLE -> {
                Logger.log("onDraw show IDLE")
                // index and i are the same value here; the last point is skipped because no point
                // follows it to connect to.
                points!!.indices.forEachIndexed { index, i ->
                    if (index != points!!.size - 1) {
                        drawArc(
                                canvas,
                                points!![index],
                                points!![index + 1],
                                SWEEP_ANGLE
                        )
                    }
                }
            }
            RouteArcLine.State.ANIMATE_ARCS -> {
                Logger.log("onDraw show arcs [animatedItem = $animatedItem]")
                //draw non-animated points
                for (index in 0 until minOf(animatedItem, points!!.size - 1)) {
                    drawArc(canvas, points!![index], points!![index + 1], SWEEP_ANGLE)
                }
                //draw animated item
                if (currentSweepAngle != 0F && animatedItem < points!!.size - 1) {
                    // The in-progress arc uses the animated sweep, from 0 up to SWEEP_ANGLE; with
                    // fewer than two points nothing is drawn for it.
                    drawArc(canvas, points!![animatedItem], points!![animatedItem + 1], currentSweepAngle)
                }

            }
            RouteArcLine.State.NOTHING -> Unit
        }
    }

    private fun drawArc(canvas: Canvas, startPoint: Point, endPoint: Point, sweepAngle: Float) {
        // The geometry is always built from the left point with the full SWEEP_ANGLE. When the end
        // is not to the right, the points are swapped and the sweep is negated, so a partial arc
        // still grows from startPoint. Equal x takes this second branch.
        if (endPoint.x > startPoint.x) {
            startAngleOf(startPoint, endPoint, SWEEP_ANGLE).let { (startingAngle, _, rectF) ->
                canvas.drawArc(
                        rectF,
                        startingAngle,
                        sweepAngle,
                        false,
                        paint
                )
            }
        } else {
            startAngleOf(endPoint, startPoint, SWEEP_ANGLE).let { (_, startingAngle, rectF) ->
                canvas.drawArc(
                        rectF,
                        startingAngle,
                        -sweepAngle,
                        false,
                        paint
                )
            }
        }
    }

    /**
     * Only detaches the listeners and sets NOTHING, so onDraw returns early until
     * showPointsWithAnimation or showPointsIdle sets another state.
     */
    override fun dispose() {
        animator?.apply {
            removeAllUpdateListeners()
            removeAllListeners()
        }
        state = State.NOTHING
    }

    enum class State {
        ANIMATE_ARCS,
        IDLE,
        NOTHING
    }

}
