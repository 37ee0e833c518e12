/*
 * Moves a button flush to the screen edges while the soft keyboard is up and restores its margins
 * afterwards. listenToKeyBoard saves the original margins and registers a global layout listener
 * on mainView. On each height change, the listener compares the root view height with mainView's
 * and treats a gap larger than a third of the display height as an open keyboard. dispose removes
 * the listener and clears the view references.
 */
package taxi.tap30.driver.ui.widget

import android.app.Activity
import android.graphics.Point
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button

class KeyBoardButton {

    private var screenHeight: Int = 0
    private var mainButton: Button? = null
    private var mainView: ViewGroup? = null
    private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Holds the button's own params object, so changing its margins and calling requestLayout
     * updates the button without setLayoutParams.
     */
    private var marginLayoutParams: ViewGroup.MarginLayoutParams? = null
    /**
     * Original margins captured in listenToKeyBoard and restored when the keyboard closes.
     */
    private var mainButtonBottomMargin: Int? = 0
    private var mainButtonRightMargin: Int? = 0
    private var mainButtonLeftMargin: Int? = 0
    /**
     * Starts at 0, so the first layout with a nonzero height is always evaluated.
     */
    private var prevHeight: Int = 0

    fun listenToKeyBoard(mainButton: Button, mainView: ViewGroup, activity: Activity) {
        val mainButtonLayoutParams = mainButton.layoutParams
        screenHeight = getScreenHeight(activity)
        this.mainButton = mainButton
        this.mainView = mainView
        // The cast throws ClassCastException if the parent gives the button params without
        // margins.
        this.marginLayoutParams = mainButton.layoutParams as ViewGroup.MarginLayoutParams
        this.mainButtonBottomMargin = this.marginLayoutParams?.bottomMargin
        this.mainButtonRightMargin = this.marginLayoutParams?.rightMargin
        this.mainButtonLeftMargin = this.marginLayoutParams?.leftMargin


        onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                //If height doesn't change do nothing and return
                if (prevHeight != mainView.height) {
                    //Updating previous height
                    prevHeight = mainView.height

                    val rootView = mainView.rootView
                    // Example: root 1920 and mainView 1100 give 820; with a 1920 screen the
                    // threshold is 640, so the keyboard counts as open.
                    val heightDiff = rootView.height - mainView.height
                    if (isKeyBoardOpen(screenHeight, heightDiff)) {
                        openKeyBoardButtonMode()

                    } else {
                        hideKeyBoardButtonMode()
                    }

                }
            }
        }

        //Adding OnGlobalLayoutListener
        mainView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    private fun openKeyBoardButtonMode() {
        marginLayoutParams?.bottomMargin = 0
        marginLayoutParams?.rightMargin = 0
        marginLayoutParams?.leftMargin = 0
        mainButton?.requestLayout()
    }

    private fun hideKeyBoardButtonMode() {
        marginLayoutParams?.bottomMargin = mainButtonBottomMargin!!
        marginLayoutParams?.rightMargin = mainButtonRightMargin!!
        marginLayoutParams?.leftMargin = mainButtonLeftMargin!!
        mainButton?.requestLayout()
    }

    private fun isKeyBoardOpen(screenHeight: Int, heightDiff: Int): Boolean {
        // Integer division, and the gap must be strictly greater than a third.
        return heightDiff > screenHeight / 3
    }

    private fun getScreenHeight(activity: Activity): Int {
        return activity.windowManager.defaultDisplay.run {
            val point = Point()
            getSize(point)
            point.y
        }
    }

    fun dispose() {
        // Removal needs the same listener instance that was added.
        mainView?.viewTreeObserver?.removeOnGlobalLayoutListener(this.onGlobalLayoutListener)
        mainView = null
        mainButton = null
        marginLayoutParams = null
    }

}
