/*
 * A card notice that shows a text and runs a callback once, at a deadline given in epoch
 * milliseconds. setUp and dispose share one pending Runnable, which is posted on the root view's
 * message queue. Each setUp cancels the previous task before it schedules a new one, and dispose
 * cancels it without scheduling.
 */
package taxi.tap30.driver.ui.widget

import android.content.Context
import android.support.v7.widget.CardView
import android.util.AttributeSet
import android.widget.TextView
import ir.snappis.tcanal.R
import taxi.tap30.driver.utils.view.applyIranSansFont
import taxi.tap30.ui.getDp

class TimerNotificationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : CardView(context, attrs, defStyle) {

    val textView: TextView
    /**
     * The pending expiry task, or null when nothing is scheduled.
     */
    private var runnable: Runnable? = null

    init {
        inflate(context, R.layout.layout_timernotificationview, this)

        textView = findViewById(R.id.textview_timernotificationview)

        textView.applyIranSansFont(false)
        // Rounds the card corners to 6dp.
        radius = getDp(6)
    }

    /**
     * Runs onExpired once, after endTime, which is read as epoch millis like
     * System.currentTimeMillis. If endTime has passed, onExpired never runs.
     */
    fun setUp(text: String, endTime: Long, onExpired: () -> Unit) {
        textView.text = text
        if (System.currentTimeMillis() > endTime)
            // A deadline that has already passed still updates the text, and it cancels any task
            // left from an earlier setUp.
            dispose()
        else {
            // Cancelling first means repeated setUp calls leave only the newest callback pending.
            rootView.removeCallbacks(runnable)
            runnable = Runnable {
                rootView.removeCallbacks(runnable)
                onExpired()
            }
            // The delay is the time left, read again here: with endTime at now plus 5000, the task
            // runs about 5000 ms later.
            rootView.postDelayed(runnable, endTime - System.currentTimeMillis())
        }
    }

    fun dispose() {
        rootView.removeCallbacks(runnable)
        runnable = null
    }

}
