/*
 * Styles the accept button from the proposal stored by the base class and runs a timed progress on
 * it between the base class's progress callbacks. Every step goes through the nullable controller,
 * so calls made before attachTo change nothing.
 */
package taxi.tap30.driver.ui.decorator.rideproposal

import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.view.View
import com.bluelinelabs.conductor.Controller
import ir.snappis.tcanal.R
import taxi.tap30.driver.domain.entity.RideProposal

/**
 * Drives the controller's acceptRideButton: theme color, label, click and progress.
 */
class RideProposalButtonDecorator : RideProposalDecorator() {
  override fun bind() {
    rideProposal?.let { proposal -> applyProposal(proposal) }

    // Clicking accepts the ride proposal. This listener is cleared again in preDestroyView.
    controller?.acceptRideButton?.setOnClickListener {
      controller?.acceptRideProposal()
    }
  }

  private fun applyProposal(proposal: RideProposal) {
    val themeColor = proposal.themeColor
    val categoryLabel = proposal.categoryLabel

    // A proposal without a theme color falls back to the app accent color. A non-null value is
    // passed to Color.parseColor as it is.
    if (themeColor == null) {
      controller?.context?.let {
        controller?.acceptRideButton?.setThemeColor(ContextCompat.getColor(it, R.color.colorAccent))
      }
    } else {
      controller?.acceptRideButton?.setThemeColor(Color.parseColor(themeColor))
    }

    controller?.context?.let { context ->
      controller?.acceptRideButton?.textView?.text = when (categoryLabel) {
        null -> context.resources.getString(R.string.textview_accept_ride)
        else -> context.getString(R.string.textview_accept_ride_category_label, categoryLabel)
      }
    }
  }

  override fun onProgressStart(duration: Long) {
    super.onProgressStart(duration)
    controller?.acceptRideButton?.startProgress(duration)
  }

  override fun onProgressEnd() {
    // When the countdown ends, the progress stops and the button switches to its loading state
    // before the base hook runs.
    controller?.acceptRideButton?.stopProgress()
    controller?.acceptRideButton?.showLoading()
    super.onProgressEnd()
  }

  override fun preDestroyView(controller: Controller, destroyedView: View) {
    super.preDestroyView(controller, destroyedView)
    // Uses this.controller, the stored RideProposalController, because the parameter is a plain
    // Controller with no acceptRideButton.
    this.controller?.acceptRideButton?.setOnClickListener(null)
  }
}
