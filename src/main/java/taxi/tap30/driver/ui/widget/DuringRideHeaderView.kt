/*
 * Header bar shown during a ride that switches between a timer line and a cancel-ride button and
 * forwards cancel and support taps to a RideHeaderListener. ButterKnife binds the views in init,
 * and they are unbound when the view leaves the window. The timer setters and showCancelRide set
 * visibility so that only one of the timer and the cancel container is visible after each call.
 */
package taxi.tap30.driver.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import ir.snappis.tcanal.R
import taxi.tap30.driver.util.inflateLayoutAttached
import taxi.tap30.driver.util.toPersianDigits
import taxi.tap30.ui.themewrapper.LinearLayoutThemeWrapper

class DuringRideHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayoutThemeWrapper(context, attrs, defStyleAttr) {

    @BindView(R.id.linearlayout_cancelride_container)
    lateinit var cancelRideContainer: ViewGroup
    @BindView(R.id.textview_duringrideheaderview_timer)
    lateinit var timerTextView: TextView
    @BindView(R.id.textview_duringrideheaderview_support)
    lateinit var supportTextView: TextView

    private lateinit var unbinder: Unbinder

    /**
     * Null until setListener is called; taps before that do nothing.
     */
    private var rideHeaderListener: RideHeaderListener? = null

    private var backgroundColor: String? = null

    init {
        inflateLayoutAttached(this, R.layout.view_during_ride_header, true)
        unbinder = ButterKnife.bind(this)
    }

    @OnClick(R.id.linearlayout_cancelride_container)
    fun onRideCancelClick() {
        rideHeaderListener?.cancelRide()
    }

    @OnClick(R.id.linearlayout_duringrideheaderview_support)
    fun onRideReportClick() {
        rideHeaderListener?.callSupport()
    }

    fun setListener(listener: RideHeaderListener?) {
        this.rideHeaderListener = listener
    }

    /**
     * The argument is split as min / 60 and min % 60, so 125 shows as 02:05 in Persian digits
     * after the waiting-time label.
     */
    fun setWaitingTimeText(min: Int) {
        cancelRideContainer.visibility = View.GONE
        timerTextView.visibility = View.VISIBLE
        val time = String.format(" %02d:%02d", min / 60, min % 60).toPersianDigits()
        val text = String.format("%s%s", context.getString(R.string.waiting_time), time)
        timerTextView.text = text
    }

    /**
     * Uses the same two-field format as setWaitingTimeText, without the label.
     */
    fun setTimerText(minPassed: Int) {
        cancelRideContainer.visibility = View.GONE
        timerTextView.visibility = View.VISIBLE
        timerTextView.text = String.format(" %02d:%02d", minPassed / 60, minPassed % 60).toPersianDigits()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unbinder.unbind()
    }

    fun disableTimer() {
        timerTextView.visibility = View.GONE
    }

    fun disableCancelRide() {
        cancelRideContainer.visibility = View.GONE
    }

    fun showCancelRide() {
        timerTextView.visibility = View.GONE
        cancelRideContainer.visibility = View.VISIBLE
    }

    /**
     * Only records the color; no view is restyled here.
     */
    override fun applyTheme(themeColor: String) {
        if (backgroundColor != themeColor)
            backgroundColor = themeColor
    }

    /**
     * Implemented by the host to act on the two header taps.
     */
    interface RideHeaderListener {

        fun cancelRide()

        fun callSupport()
    }
}
