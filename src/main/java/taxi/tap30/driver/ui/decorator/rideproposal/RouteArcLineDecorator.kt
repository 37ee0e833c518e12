/*
 * Draws an arc line on the ride proposal map through screen points of the route. When the proposal
 * becomes visible, it animates from the driver's location to the pickup. When the proposal is
 * hidden, it animates through the pickup and each destination. Slides redraw the same two routes
 * without animation, chosen by direction. Both builders report to analytics when the pickup equals
 * the driver's location, and preDestroyView disposes the line.
 */
package taxi.tap30.driver.ui.decorator.rideproposal

import android.graphics.Point
import android.view.View
import com.bluelinelabs.conductor.Controller
import ir.snappis.tcanal.R
import taxi.tap30.driver.ui.widget.RouteArcLine
import taxi.tap30.driver.util.toLatLng

class RouteArcLineDecorator : RideProposalDecorator() {

  private var routeArcLine: RouteArcLine? = null

  override fun bind() {
    // This stays null if the view or the widget is missing, and every later draw is then skipped
    // through the safe calls.
    routeArcLine = controller?.view?.findViewById(R.id.routearcline_rideproposal)
  }

  override fun onVisibilityChange(visible: Boolean) {
    super.onVisibilityChange(visible)
    points = if (visible) {
      buildForwardPoints()
    } else {
      buildRoutePoints()
    }

    routeArcLine?.showPointsWithAnimation(points)
  }

  // Screen points of the driver's location followed by the pickup.
  private fun buildForwardPoints(): List<Point> {
    val points = mutableListOf<Point>()

    rideProposal?.let { rideProposal ->
      driverLocation?.toLatLng()?.let {
        // A location that toScreenPoint maps to null is left out, so the list can hold two points,
        // one or none.
        controller?.toScreenPoint(it)?.let { points.add(it) }
      }

      controller?.toScreenPoint(rideProposal.origin.location.toLatLng())?.let { points.add(it) }

      // This check runs on every build, so a matching proposal is reported again on each call,
      // including every slide.
      if (rideProposal.origin.location == driverLocation)
        analyticsAgent?.reportRideProposalId("same_origin_and_driver_location", rideProposal.id)
    }

    return points
  }

  // Screen points of the pickup followed by every destination.
  private fun buildRoutePoints(): List<Point> {
    val points = mutableListOf<Point>()

    rideProposal?.let { rideProposal ->
      controller?.toScreenPoint(rideProposal.origin.location.toLatLng())?.let { points.add(it) }

      // Destinations keep their order after the pickup. For example, one pickup and two
      // destinations give three points when all of them map to the screen.
      rideProposal.destinations.forEach {
        controller?.toScreenPoint(it.location.toLatLng())?.let { points.add(it) }
      }

      if (rideProposal.origin.location == driverLocation)
        analyticsAgent?.reportRideProposalId("same_origin_and_driver_location", rideProposal.id)
    }

    return points
  }

  override fun onSlide(slideOffset: Float, up: Boolean) {
    super.onSlide(slideOffset, up)
    showIdleRoute(up)
  }

  private fun showIdleRoute(up: Boolean) {
    routeArcLine?.let {
      if (up) {
        it.showPointsIdle(buildForwardPoints())
      } else {
        it.showPointsIdle(buildRoutePoints())
      }
    }
  }
  /**
   * Holds the last list passed to showPointsWithAnimation.
   */
  private var points = listOf<Point>()

  override fun preDestroyView(controller: Controller, view: View) {
    routeArcLine?.dispose()
    super.preDestroyView(controller, view)
  }
}
