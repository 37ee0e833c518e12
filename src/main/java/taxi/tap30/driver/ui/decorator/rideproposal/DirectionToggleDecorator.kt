/*
 * Lets the driver switch the ride proposal view between two states held in isEnabled. When
 * enabled, the driver marker is shown animated and the label offers the destination with a flag
 * icon. Otherwise the marker is shown statically and the label offers the origin with a profile
 * icon. bind draws the current state and hooks the label's click, and each accepted click flips
 * the flag, then relabels and redraws the driver marker through the controller.
 */
package taxi.tap30.driver.ui.decorator.rideproposal

import android.graphics.drawable.GradientDrawable
import android.support.v4.content.ContextCompat
import ir.snappis.tcanal.R
import taxi.tap30.driver.util.dpToPx

/**
 * Enables user to toggle route between origin->dest and driverLocation->origin
 */
class DirectionToggleDecorator : RideProposalDecorator() {

    /**
     * Starts at construction time, so a tap within 800 ms of the decorator being created is
     * ignored as well.
     */
    private var lastToggleTime: Long = System.currentTimeMillis()

    override fun bind() {
        // Update driver marker
        driverLocation?.let {
            if (isEnabled) {
                controller?.showDriverLocationAnimated(it)
            } else {
                controller?.showDriverLocation(it)
            }
        }

        // Update text
        controller?.context?.let {
            // The background is rebuilt on every bind as a shape with 24 dp rounded corners,
            // filled with the showdestorigin colour.
            controller?.showDestOriginTextView?.background = createBackground(ContextCompat.getColor(it, R.color.rideproposal_textview_showdestorigin))
        }
        controller?.showDestOriginTextView?.setOnClickListener {
            toggleDirection()
        }
        updateToggleLabel()
    }

    private fun updateToggleLabel() {

        // Update text
        val textView = controller?.showDestOriginTextView
        if (isEnabled) {
            textView?.text = controller?.resources?.getString(R.string.rideproposal_textview_showdestination)
            textView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.finish_flag_w, 0)
        } else {
            textView?.text = controller?.resources?.getString(R.string.rideproposal_textview_showorigin)
            textView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.profile_w, 0)
        }
    }

    private fun createBackground(color: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.cornerRadius = dpToPx(24).toFloat()
        controller?.context?.let {
            drawable.setColor(color)
        }
        return drawable
    }

    private fun toggleDirection() {
        // check interval to avoid multiple rapid toggles
        if (System.currentTimeMillis() <= lastToggleTime + 800) return
        lastToggleTime = System.currentTimeMillis()

        isEnabled = !isEnabled
        updateToggleLabel()

        driverLocation?.let {
            if (isEnabled) {
                controller?.showDriverLocationAnimated(it)
            } else {
                controller?.showDriverLocation(it)
            }
        }
    }
}
