/*
 * Reports keyboard visibility by watching layout passes. listenToKeyBoard registers a global
 * layout listener that compares each new height of the given view with its root view's height. The
 * verdict goes to the listener until dispose removes it.
 */
package taxi.tap30.driver.ui.widget

import android.app.Activity
import android.graphics.Point
import android.view.ViewGroup
import android.view.ViewTreeObserver

class KeyBoardDetector {

    private var listener: KeyBoardDetectorListener? = null

    private var mainView: ViewGroup? = null
    private var screenHeight = 0
    /**
     * Starts at 0, so the first layout with a nonzero height always triggers a callback.
     */
    private var prevHeight = 0
    private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    fun listenToKeyBoard(mainView: ViewGroup, activity: Activity, keyBoardDetectorListener: KeyBoardDetectorListener) {
        screenHeight = getScreenHeight(activity)
        this.mainView = mainView
        this.listener = keyBoardDetectorListener
        onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (prevHeight != mainView.height) {
                    prevHeight = mainView.height
                    // Root height minus the view's height. On a 1920 px screen the threshold is
                    // 640, so a root of 1920 and a view of 1100 give 820, which is reported as
                    // open.
                    val keyHeight = mainView.rootView.height - mainView.height
                    if (isKeyBoardOpen(screenHeight, keyHeight)) {
                        listener?.onKeyboardVisibilityChanged(true)
                    } else {
                        listener?.onKeyboardVisibilityChanged(false)
                    }
                }
            }
        }
        mainView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    interface KeyBoardDetectorListener {
        fun onKeyboardVisibilityChanged(keyboardIsOpen: Boolean)
    }

    // The keyboard counts as open when it covers more than a third of the screen height.
    private fun isKeyBoardOpen(screenHeight: Int, heightDiff: Int) = heightDiff > screenHeight / 3

    private fun getScreenHeight(activity: Activity): Int {
        val display = activity.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.y
    }

    fun dispose() {
        // Removes the same listener instance added above; until this runs, callbacks keep
        // arriving.
        mainView?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        mainView = null
        listener = null
    }

}
