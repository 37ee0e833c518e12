/*
 * Moves an overlay window with a drag gesture. The down event records the window position and the
 * raw finger point. Each move sets the window to that position plus the finger's offset and pushes
 * it to the window manager. The four initial fields carry this state from one event of a gesture
 * to the next.
 */
package taxi.tap30.driver.ui.floating

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import taxi.tap30.driver.RootActivity

/**
 * Drags the floating overlay with the finger, keeping x between 0 and maxX. A touch that moves
 * less than the touch slop is a tap: it opens the app and then runs onTap.
 */
class FloatingWidget(
    private val context: Context,
    private val params: WindowManager.LayoutParams,
    private val windowManager: WindowManager,
    private val maxX: Int,
    private val overlayView: View,
    private val onTap: () -> Unit
) : View.OnTouchListener {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0
    private var initialY = 0
    private var initialTouchX = 0f
    private var initialTouchY = 0f

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = params.x
                initialY = params.y
                initialTouchX = event.rawX
                initialTouchY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Example: initialX 100 and a finger moved 150 px left gives -50, which is clamped
                // to 0; y is not clamped.
                params.x = maxOf(0, minOf(maxX, initialX + (event.rawX - initialTouchX).toInt()))
                params.y = initialY + (event.rawY - initialTouchY).toInt()
                windowManager.updateViewLayout(overlayView, params)
            }
            MotionEvent.ACTION_UP -> {
                // Only the net offset from the down point counts, so a drag that returns to where
                // it began opens the app.
                if (Math.abs(event.rawX - initialTouchX) < touchSlop && Math.abs(event.rawY - initialTouchY) < touchSlop) {
                    context.startActivity(Intent(context, RootActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
                    onTap()
                }
            }
        }
        // Consuming every event, including the down, keeps the rest of the gesture coming to this
        // listener.
        return true
    }
}
