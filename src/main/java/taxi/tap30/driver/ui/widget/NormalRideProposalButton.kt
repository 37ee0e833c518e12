/*
 * A rounded button that fires a click only after a held press. Touching the container starts a
 * ripple and records the press time. A 100 ms timer, observed on the main thread, calls
 * callOnClick once the finger has been down long enough and no loading is shown. Lifting or
 * cancelling the touch clears acceptClick so the timer does not fire. The button also forwards a
 * countdown to RideProposalProgressBar and swaps the label for a spinner while loading. On detach
 * it unbinds its views and stops the timer.
 */
package taxi.tap30.driver.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.andexert.library.RippleView
import timber.log.Timber

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ir.snappis.tcanal.R

import java.util.concurrent.TimeUnit

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

import taxi.tap30.ui.getDp

class NormalRideProposalButton @JvmOverloads constructor(context: Context,
                                                         attrs: AttributeSet? = null,
                                                         defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {


    companion object {
        /**
         * Hold time in milliseconds that a press must exceed before the click fires.
         */
        private const val ON_CLICK_TIME = 300
    }

    @BindView(R.id.progressbar_normalrideproposalbutton)
    lateinit var progressBar: MaterialProgressBar

    @BindView(R.id.textview_normalrideproposalbutton)
    lateinit var textView: TextView

    @BindView(R.id.rippleview_normalrideproposalbutoon)
    lateinit var rippleView: RippleView

    @BindView(R.id.rideproposalprogressbar_normalrideproposalbutton)
    lateinit var rideProposalProgressBar: RideProposalProgressBar

    @BindView(R.id.relativelayout_normalrideproposalbutton)
    lateinit var container: ViewGroup

    /**
     * Starting at Long.MAX_VALUE keeps the elapsed time negative until the first press.
     */
    private var lastTimeClicked: Long = Long.MAX_VALUE
    private lateinit var disposable: Disposable

    private lateinit var unbinder: Unbinder

    private var isLoading: Boolean = false

    /**
     * True only between ACTION_DOWN and the first of ACTION_UP, ACTION_CANCEL or a fired click, so
     * each press yields at most one click.
     */
    private var acceptClick: Boolean = false


    init {
        FrameLayout.inflate(context, R.layout.view_normalrideproposalbutton, this)
        unbinder = ButterKnife.bind(this)
        // Every touch event is consumed, so the container's own click handling never runs. Clicks
        // come only from the polling timer.
        container.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    acceptClick = true
                    rippleView.setRippleDuration(450)
                    rippleView.animateRipple(motionEvent)
                    lastTimeClicked = System.currentTimeMillis()

                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    acceptClick = false
                    rippleView.setRippleDuration(0)
                    true
                }
                else -> {
                    true
                }
            }
        }
        // The timer starts at construction and runs until the view is detached.
        disposable = startCheckingForOnClick()

    }

    fun startProgress(milliSeconds: Long) {
        rideProposalProgressBar.startLoading(milliSeconds)
    }

    fun stopProgress() {
        rideProposalProgressBar.stopLoading()
    }

    fun setBackgroundColorResource(resourceColor: Int) {
        val color = ContextCompat.getColor(context, resourceColor)
        background = getBackgroundDrawable(color)
    }

    fun setThemeColor(color: Int) {
        background = getBackgroundDrawable(color)
    }


    private fun getBackgroundDrawable(color: Int): GradientDrawable {
        return GradientDrawable().apply {
            cornerRadius = 3.getDp()
            if (context != null)
                setColor(color)
        }
    }

    fun showLoading() {
        // While true, held presses do not fire; hideLoading enables them again.
        isLoading = true
        progressBar.visibility = View.VISIBLE
        textView.visibility = View.GONE

    }

    fun hideLoading() {
        isLoading = false
        progressBar.visibility = View.GONE
        textView.visibility = View.VISIBLE
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unbinder.unbind()
        // Stops the polling timer so it no longer calls into the detached view.
        disposable.dispose()

    }

    // Polls every 100 ms and fires a click once the button has been held longer than ON_CLICK_TIME.
    private fun startCheckingForOnClick(): Disposable =
            Observable.interval(100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ currentTime ->
                        if (System.currentTimeMillis() - lastTimeClicked > ON_CLICK_TIME &&
                                acceptClick && !isLoading) {
                            // Cleared before callOnClick so later ticks in the same hold do not
                            // click again. The first tick after 300 ms of holding fires, so with
                            // 100 ms ticks the click lands roughly 300 to 400 ms after the press.
                            acceptClick = false
                            callOnClick()
                        }
                    },
                            { error ->
                                Timber.e("Unusual error occurred, observable created by interval method faced with error $error")
                            }
                    )

}
