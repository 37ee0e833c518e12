package taxi.tap30.driver.ui.floating

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

/**
 * Touch listener of the floating overlay: dragging moves the overlay window (x kept between 0 and
 * maxX), a tap opens the app and then calls onClick.
 */
class FloatingWidget(
    private val context: Context,
    private val params: WindowManager.LayoutParams,
    private val windowManager: WindowManager,
    private val maxX: Int,
    private val overlayView: View,
    private val onClick: () -> Unit
) : View.OnTouchListener {

    companion object {
        // A finger that moves less than this many pixels taps rather than drags.
        private const val TAP_SLOP = 10
    }

    private var initialX = 0
    private var initialY = 0
    private var touchX = 0f
    private var touchY = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = params.x
                initialY = params.y
                touchX = event.rawX
                touchY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                params.x = (initialX + (event.rawX - touchX).toInt()).coerceIn(0, maxOf(0, maxX))
                params.y = initialY + (event.rawY - touchY).toInt()
                windowManager.updateViewLayout(overlayView, params)
            }
            MotionEvent.ACTION_UP -> {
                if (Math.abs(event.rawX - touchX) < TAP_SLOP && Math.abs(event.rawY - touchY) < TAP_SLOP) {
                    context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(it)
                    }
                    onClick()
                }
            }
        }
        return true
    }
}
