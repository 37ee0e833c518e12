/*
 * Shows a floating button in a system overlay window while the lifecycle bus reports DOWN, and
 * removes it when the bus reports UP. onStart subscribes to the bus, and addOverlay inflates the
 * layout and adds it to the WindowManager near the top-left. After layout, addOverlay hands the
 * button's touch handling to a FloatingWidget, along with the rightmost x the layout can reach.
 * The window manager, view and button fields are shared between adding and removing, and removal
 * happens on UP, from the FloatingWidget callback, or in onStop.
 */
package taxi.tap30.driver.service.location

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.provider.Settings
import android.support.design.widget.FloatingActionButton
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import io.reactivex.functions.Consumer
import timber.log.Timber
import ir.snappis.tcanal.R
import taxi.tap30.driver.domain.subject.ObservableSubject
import taxi.tap30.driver.events.Direction
import taxi.tap30.driver.ui.floating.FloatingWidget

/**
 * A service that shows a floating overlay widget when the lifecycle changes to
 * DOWN and removes it when the lifecycle changes to UP.
 * */
class OverlayWidget(
    private val lifecycleBus: ObservableSubject<Direction>,
    private val context: Context
) : ManagedService() {
    private var windowManager: WindowManager? = null
    private var overlayView: View? = null
    private var floatingButton: FloatingActionButton? = null


    /**
     * Direction values other than DOWN and UP are ignored, and a stream error is only logged,
     * which ends the subscription.
     */
    override fun onStart() {
        lifecycleBus.toObservable()
            .subscribe(Consumer {
                when (it) {
                    Direction.DOWN -> addOverlay()
                    Direction.UP -> removeOverlay()
                    else -> Unit
                }
            }, LifecycleErrorHandler)
            .apply {
                addDisposable(this)
            }
    }

    private object LifecycleErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            logLifecycleError(t)
        }

        private fun logLifecycleError(e: Throwable?) {
            Timber.e("Unusual error occurred during listening to lifecycleBus... $e")
        }
    }

    private fun removeOverlay() {
        // windowToken is non-null only while the view is attached, so removing twice, or before
        // any add, skips removeView; the fields themselves are not cleared.
        if (overlayView != null && overlayView?.windowToken != null) {
            windowManager?.removeView(overlayView)
        }

        floatingButton?.setOnTouchListener(null)
    }

    private fun addOverlay() {
        // From API 23 on, drawing over other apps needs a permission the user grants at runtime;
        // without it, no overlay is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            return
        }

        // The theme is applied before inflation so the inflated views resolve their attributes
        // from AppTheme.
        context.setTheme(R.style.AppTheme)

        val inflater = LayoutInflater.from(context)
        overlayView = inflater.inflate(R.layout.overlay_widget, null, false)

        // TYPE_PHONE puts the window above other apps, and FLAG_NOT_FOCUSABLE leaves key input to
        // the windows behind it.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        // With TOP or LEFT gravity, x and y are offsets from the top-left corner, so the overlay
        // starts at the left edge, 100 pixels down.
        params.gravity = Gravity.TOP or Gravity.LEFT
        params.x = 0
        params.y = 100

        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager?.addView(overlayView, params)

        val layout = overlayView?.findViewById<View>(R.id.relativelayout_floatingwidget) as RelativeLayout
        floatingButton = layout.findViewById(R.id.floatingactionbutton)

        // post defers the work until after layout, so measuredWidth is known; for example, a 1080
        // px display and a 150 px layout give maxX 930.
        layout.post {
            val maxX = computeDisplaySize().x - layout.measuredWidth
            Timber.tag("Floating").d("layout width ${maxX}, display x ${computeDisplaySize().x}")
            floatingButton?.setOnTouchListener(FloatingWidget(context, params, windowManager!!, maxX, overlayView!!) {
                removeOverlay()
            })
        }
    }

    /**
     * If windowManager is null, the display stays null and the returned size is (0, 0).
     */
    private fun computeDisplaySize(): Point {
        val display: Display? = windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        return size
    }

    override fun onStop() {
        removeOverlay()
    }
}
