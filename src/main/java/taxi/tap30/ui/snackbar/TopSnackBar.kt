package taxi.tap30.ui.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import taxi.tap30.ui.R

/**
 * A bar at the top of parentView that stays until dismiss() or a click on its action, which calls
 * the action listener first. Build it with TopSnackBarBuilder.
 */
class TopSnackBar(
    private val parentView: ViewGroup, primaryMessage: String, secondaryMessage: String?,
    primaryMessageGravity: Int, secondaryMessageGravity: Int, backgroundColor: Int,
    textColor: Int, height: Int, onActionClickListener: View.OnClickListener?,
    showActionIcon: Boolean, actionText: String?, addInRootLevel: Boolean, val errorType: ErrorType
) {

    companion object {
        private const val ANIMATION_DURATION = 250
    }

    // Inflated from XML so that SnackBarLayout finds its children in onFinishInflate.
    private val layout = LayoutInflater.from(parentView.context)
        .inflate(R.layout.view_topsnackbar, parentView, false) as SnackBarLayout

    init {
        layout.setUp(primaryMessage, secondaryMessage, primaryMessageGravity, secondaryMessageGravity,
            backgroundColor, textColor, height, showActionIcon, actionText, addInRootLevel)
        layout.getActionView().setOnClickListener {
            onActionClickListener?.onClick(it)
            dismiss()
        }
    }

    fun show() {
        if (layout.parent == null) {
            parentView.addView(layout)
        }
        layout.animateChildrenIn(0, ANIMATION_DURATION)
    }

    fun dismiss() {
        layout.dismiss()
        parentView.removeView(layout)
    }
}
