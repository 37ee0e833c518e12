/*
 * Overlays a label with the driver's ETA on the ride proposal screen and keeps it placed next to
 * the pickup point on the map. bind inflates the label into the proposal RelativeLayout.
 * Visibility changes show or hide the label, and both showing it and upward slides move it to the
 * origin's screen point.
 */
package taxi.tap30.driver.ui.decorator.rideproposal

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import ir.snappis.tcanal.R
import taxi.tap30.driver.util.dpToPx
import taxi.tap30.driver.util.formatMinutes
import taxi.tap30.driver.util.toLatLng

class LocationExhibitorDecorator : RideProposalDecorator() {

  private var locationView: View? = null

  override fun bind() {
    showLocation()
  }

  private fun showLocation() {
    // If the controller has no view or no such RelativeLayout, nothing is inflated and
    // locationView stays null, so later visibility and slide calls do nothing.
    val view: RelativeLayout? = controller?.view?.findViewById(R.id.relativelayout_rideproposal)
    view?.let {
      val locationExhibitor = View.inflate(view.context, R.layout.view_location_exhibitor, null)
      this.locationView = locationExhibitor
      val textView = locationExhibitor.findViewById<TextView>(R.id.textview_location)
      textView.text = rideProposal?.driverEta?.formatMinutes(controller?.resources!!)
      view.addView(locationExhibitor, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
  }

  override fun onVisibilityChange(visible: Boolean) {
    super.onVisibilityChange(visible)
    if (visible) {
      locationView?.visibility = View.VISIBLE
      positionLocationView()
    } else {
      locationView?.visibility = View.GONE
    }
  }

  override fun onSlide(slideOffset: Float, up: Boolean) {
    super.onSlide(slideOffset, up)
    if (up) positionLocationView()
  }

  private fun positionLocationView() {
    // The ?: return leaves the label where it is when the proposal or its origin is missing. A
    // null screen point puts that coordinate at 0, and both axes get a 6 dp offset.
    locationView?.x = (controller?.toScreenPoint(rideProposal?.origin?.location?.toLatLng() ?: return)?.x?.toFloat() ?: 0f) + dpToPx(6)
    locationView?.y = (controller?.toScreenPoint(rideProposal?.origin?.location?.toLatLng() ?: return)?.y?.toFloat() ?: 0f) + dpToPx(6)
  }

}
