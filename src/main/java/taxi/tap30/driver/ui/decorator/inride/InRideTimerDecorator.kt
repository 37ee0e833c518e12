/*
 * Shows a pickup countdown on LINE drives once the active ride reaches DRIVER_ARRIVED, and hides
 * it for any other status. updateTimerForRide decides this on each drive update or render.
 * showTimer slides the panel in over the routing view, and startCountdown works out the seconds
 * left from pickUpEndTime, the stored server_time value and the device clock. An Rx interval feeds
 * TimerTickConsumer, which calls onCountdownTick each second until time runs out and the
 * passenger-waiting dialog is requested. timerDisposable is the shared state that guards against a
 * second countdown.
 */
package taxi.tap30.driver.ui.decorator.inride

import android.animation.Animator
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import com.bluelinelabs.conductor.Controller
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import ir.snappis.tcanal.R
import taxi.tap30.driver.data.preferences.PrefFactory.createLongPref
import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.driver.domain.entity.RideStatus
import taxi.tap30.driver.domain.entity.RouteKind
import taxi.tap30.driver.ui.widget.InRideBottomSheetView
import taxi.tap30.driver.ui.widget.RoutingView
import taxi.tap30.driver.util.animateHide
import taxi.tap30.driver.util.animateShow
import taxi.tap30.driver.util.toPersianDigits
import java.util.concurrent.TimeUnit

class InRideTimerDecorator : AbstractInRideDecorator() {

    @BindView(R.id.textview_inride_timertext)
    lateinit var timerText: TextView

    @BindView(R.id.linearlayout_inride_timer)
    lateinit var timerRootLayout: LinearLayout

    @BindView(R.id.textview_inride_timermessage)
    lateinit var timerMessageView: TextView

    @BindView(R.id.view_inride_timerseparator)
    lateinit var timerSeparatorView: View

    @BindView(R.id.routingview_inride)
    lateinit var routingView: RoutingView

    @BindView(R.id.phonecallsview_inride)
    lateinit var bottomSheetView: InRideBottomSheetView

    /**
     * Non-null from startCountdown until disposeTimer; while it is set, startCountdown does
     * nothing.
     */
    private var timerDisposable: Disposable? = null

    private val serverTimePreference = createLongPref("server_time")
    /**
     * Read through the long preference named server_time and subtracted from pickUpEndTime
     * together with the current time.
     */
    private var serverTime: Long by serverTimePreference

    override fun onDriveSet() {
        drive?.let {
            updateTimerForRide(it)
        }
    }

    override fun render() {
        drive?.let {
            updateTimerForRide(it)
        }
    }

    override fun preDestroy(controller: Controller) {
        super.preDestroy(controller)
        // Stops the interval so ticks no longer reach a destroyed controller.
        disposeTimer()
    }

    override fun onWaitingTimeEnded() {
        super.onWaitingTimeEnded()
        // Shows 00:00 and recolors the timer text.
        showRemainingTime(0)
        timerText.setTextColor(Color.parseColor("#c51919"))
    }

    private fun updateTimerForRide(drive: Drive) {
        val activeRideIndex = drive.activeRideIndex ?: return
        val activeRide = drive.rides[activeRideIndex]

        when (activeRide.status) {
            RideStatus.DRIVER_ARRIVED -> {
                // DRIVER_ARRIVED on any other route kind neither starts nor hides the timer.
                if (drive.serviceCategoryType == RouteKind.LINE) {
                    val activeRideSequenceNumber = drive.activeRideSequenceNumber ?: return
                    val controller = controller ?: return
                    if (controller.view == null) return

                    // Repeated renders while the panel is visible skip both the entry animation
                    // and a restart of the countdown.
                    if (timerRootLayout.visibility != View.VISIBLE) {
                        showTimer()
                        startCountdown(activeRideSequenceNumber, activeRide.rideId, drive.id, drive.themeColor.value, activeRide.pickUpEndTime)
                    }
                }
            }
            else -> {
                // Any other status ends the countdown and slides the panel away.
                disposeTimer()
                hideTimer()
            }
        }
    }

    private fun showTimer() {
        routingView.animateHide(HideRoutingAction)

        //hide my location button
        controller?.hideMyLocationButton()
        timerRootLayout.visibility = View.VISIBLE
        timerText.setTextColor(Color.BLACK)

        //set initial transformations
        bottomSheetView.post {
            // Places the panel at the bottom sheet's y once the sheet is laid out; the animation
            // below then lifts it by its own height.
            timerRootLayout.y = bottomSheetView.y
        }

        timerRootLayout.post {
            timerRootLayout.animate()?.let {
                it.alpha(1f)
                it.duration = 650
                it.interpolator = DecelerateInterpolator(3f)
                it.yBy(-1 * timerRootLayout.height.toFloat())
                it.start()
            }

            // Each text is pushed down and then animated back by the same amount, so it ends where
            // layout placed it: the timer text by half its height, the message by its full height.
            timerText.y += timerText.height * 2 / 4
            timerText.animate()?.let {
                it.alpha(1f)
                it.yBy(-1 * timerText.height * 2 / 4f)
                it.duration = 500
                it.startDelay = 270
                it.interpolator = AccelerateInterpolator()
                it.start()
            }

            timerMessageView.y += timerMessageView.height * 4 / 4f
            timerMessageView.animate()?.let {
                it.alpha(1f)
                it.yBy(-1 * timerMessageView.height * 4 / 4f)
                it.startDelay = 320
                it.duration = 500
                it.interpolator = DecelerateInterpolator()
                it.start()
            }

            timerSeparatorView.animate()?.let {
                it.scaleX(1f)
                it.startDelay = 270
                it.duration = 650
                it.interpolator = DecelerateInterpolator(3f)
                it.start()
            }
        }
    }

    private fun hideTimer() {
        if (timerRootLayout.visibility == View.VISIBLE) {
            timerRootLayout.post({
                timerRootLayout.animate()
                        .alpha(0f)
                        .setDuration(850)
                        .setInterpolator(DecelerateInterpolator(3f))
                        .yBy(1 * timerRootLayout.height.toFloat())
                        .setListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator?) {}

                            override fun onAnimationEnd(animation: Animator?) {
                                timerRootLayout.visibility = View.GONE
                                routingView.animateShow(ShowRoutingAction)
                                controller?.showMyLocationButton()
                                // A view reuses one animator for all animate() calls, so the
                                // listener is removed here to keep this end handler from running
                                // after later animations.
                                timerRootLayout.animate()?.setListener(null)
                            }

                            override fun onAnimationCancel(animation: Animator?) {}

                            override fun onAnimationStart(animation: Animator?) {}
                        })
                        .start()
            })
        }
    }

    private fun disposeTimer() {
        timerDisposable?.dispose()
        timerDisposable = null
    }

    private fun startCountdown(sequenceNumber: Int, rideId: Int, driveId: String, themeColor: String, endTime: Long?) {
        if (timerDisposable == null && endTime != null) {
            // Integer division truncates toward zero: an endTime 90,500 ms beyond serverTime plus
            // now gives 90 seconds.
            val diffInSecond = (endTime - serverTime - System.currentTimeMillis()) / 1000
            // Tick -1 draws the first value at once, 91 for 90 seconds, a second before the
            // interval first emits 0.
            onCountdownTick(-1, sequenceNumber, rideId, driveId, themeColor, diffInSecond)
            // Below -1, the call above has already requested the dialog, so a disposed placeholder
            // is stored to block restarts. At exactly -1, 00:00 is shown, and the interval's first
            // tick of 0 exceeds -1 and requests the dialog.
            timerDisposable = if (-1 > diffInSecond) Disposables.disposed() else Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TimerTickConsumer(diffInSecond, this, sequenceNumber, rideId, driveId, themeColor), ErrorLogConsumer)
        }
    }

    internal fun onCountdownTick(tick: Long, sequenceNumber: Int, rideId: Int, driveId: String, themeColor: String, diffInSecond: Long) {
        // Past the last second (tick 91 for 90 s), the countdown stops and the passenger-waiting dialog is
        // opened through addAttachCallback.
        if (tick > diffInSecond) {
            timerDisposable?.dispose()
            addAttachCallback {
                controller
                        ?.presenter
                        ?.showPassengerWaitingDialog(sequenceNumber, rideId, driveId, themeColor)
            }
        } else {
            // Seconds left are diffInSecond minus tick, for example 90 - 30 = 60 at the interval's
            // 31st emission.
            showRemainingTime(diffInSecond.toInt() - tick.toInt())
        }
    }

    private fun showRemainingTime(diffInSecond: Int) {

        //If we aren't invisible, show the remaining time
        val controller = controller ?: return
        if (controller.isAttached) {
            // Minutes and seconds come from integer division and remainder, for example 91 gives
            // 01:31, and the string is then passed through toPersianDigits.
            timerText.text = " %02d:%02d".format(diffInSecond / 60, diffInSecond % 60).toPersianDigits()
        }
    }
}
