/*
 * Draws ride proposal pins as ImageViews in a frame layout laid over the map, turning each
 * location into a screen point through the controller. Each visibility change rebuilds the set:
 * the visible state shows the driver car and pickup pin, the other shows origin, intermediate and
 * final destination pins, and all of them fade in. The markers list holds the views in the same
 * order as the point lists, which lets repositionMarkers recenter them by index as the panel
 * slides or after a right-to-left layout. postDetach empties the list and removes the label's
 * click listener.
 */
package taxi.tap30.driver.ui.decorator.rideproposal

import android.graphics.Point
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import com.bluelinelabs.conductor.Controller
import com.logger.core.Logger
import ir.snappis.tcanal.R
import taxi.tap30.driver.util.dpToPx
import taxi.tap30.driver.util.isRightToLeft
import taxi.tap30.driver.util.toLatLng

/**
 * All kinds of markers decorator
 * - origin and destination pins
 * - destination markers
 * - driver marker
 */
class MarkerDecorator : RideProposalDecorator() {

    /**
     * Null until the first createMarkers; entry i matches point i of whichever point list built
     * it.
     */
    private var markers: ArrayList<ImageView>? = null

    override fun bind() {
        // Decorator works to create markers
        // nothing should be rebound
    }

    /**
     * The up flag is passed on as the mode, so sliding up repositions against driver and pickup
     * points and sliding down against route points.
     */
    override fun onSlide(offset: Float, up: Boolean) {
        super.onSlide(offset, up)
        // reposition markers with details panel sliding up and down
        repositionMarkers(up)
    }

    override fun onVisibilityChange(visible: Boolean) {
        super.onVisibilityChange(visible)
        // The visibility flag doubles as the mode: true builds driver and pickup markers, false
        // builds route markers.
        createMarkers(visible)

        // Fade in markers
        controller?.let { ctr ->
            markers?.forEach { marker ->
                marker.startAnimation(
                    AnimationUtils.loadAnimation(
                        ctr.context,
                        R.anim.rideproposal_markers_fade_in
                    )
                )
            }
        }
    }

    override fun postDetach(controller: Controller, view: View) {
        Logger.log("clear markers")
        // Only the list is emptied; the views stay in the container until the next createMarkers
        // removes them.
        markers?.clear()
        this.controller?.showDestOriginTextView?.setOnClickListener(null)
        super.postDetach(controller, view)
    }

    private fun createMarkers(driverMode: Boolean) {

        // find container and clear existing markers
        val container = controller!!.view?.findViewById<ViewGroup>(R.id.framelayout_rideproposal_markerscontainer)
        if (container == null) {
            // Reports the missing container and returns early, leaving markers as they were after
            // the previous build.
            controller!!.analyticsAgent.reportMarkersContainerNull("markers_container_is_null_in_ride_proposal")
            return
        }
        container.removeAllViews()
        // A fresh list replaces the old one, so indices restart at zero in step with the new point
        // list.
        markers = ArrayList<ImageView>()

        if (driverMode) { // driver + origin markers

            val markerPoints = getDriverAndPickupPoints()
            markerPoints.forEachIndexed { index, point ->
                val markerRes = if (index == 0) R.drawable.pin_driver_car else R.drawable.pin_origin
                val markerView = createMarkerView(container, markerRes, point, index == 0)

                container.addView(markerView)
                markers?.add(markerView)
                Logger.log("Add new marker in {$point} $container")
            }

        } else { // all route markers

            val markerPoints = getRoutePoints()
            markerPoints.forEachIndexed { index, point ->
                val markerRes = when {
                    index == 0 -> R.drawable.pin_origin
                    // The last route point gets the final-destination pin; with a single point the
                    // origin case applies because it is checked first.
                    index == getRoutePoints().size - 1 -> R.drawable.pin_destination
                    else -> R.drawable.pin_dest
                }
                val markerView = createPinView(container, markerRes, point)

                container.addView(markerView)
                markers?.add(markerView)
                Logger.log("Add new marker in {$point} $container")
            }
        }

        // Reposition markers after layout is completed
        scheduleLayoutListener(driverMode)
    }

    private fun scheduleLayoutListener(driverMode: Boolean) {
        // The listener is registered only below API 17; on newer versions the markers keep the
        // positions set at creation until the panel slides.
        if (Build.VERSION.SDK_INT < 17) {
            controller?.view?.let {
                // React to root view layout changes
                it.viewTreeObserver?.addOnGlobalLayoutListener(
                    MarkerLayoutListener(it, this, driverMode)
                )
            }
        }
    }

    /**
     * @return list of (driver-location, origin) to render
     */
    private fun getDriverAndPickupPoints(): ArrayList<Point> {
        val result: ArrayList<Point> = ArrayList()
        rideProposal?.let { rideProposal ->
            controller?.let { controller ->
                controller.toScreenPoint(rideProposal.origin.location.toLatLng())?.let { originPoint ->
                    driverLocation?.let { location ->
                        result.add(this.controller?.toScreenPoint(location.toLatLng())!!)
                    }
                    // The origin is added after the driver point, and neither is added when the
                    // origin cannot be projected to the screen.
                    result.add(originPoint)
                }
            }
        }
        return result
    }

    /**
     * @return list of points in a route to render
     */
    private fun getRoutePoints(): ArrayList<Point> {
        val result: ArrayList<Point> = ArrayList()
        rideProposal?.let { rideProposal ->
            controller?.let { controller ->
                controller.toScreenPoint(rideProposal.origin.location.toLatLng())?.let { result.add(it) }
                rideProposal.destinations.forEach {
                    controller.toScreenPoint(it.location.toLatLng())?.let { result.add(it) }
                }
            }
        }
        return result
    }

    private fun createPinView(container: ViewGroup, resId: Int, point: Point): ImageView {
        // create marker image view
        val markerView = ImageView(container.context)
        markerView.setImageResource(resId)
        markerView.layoutParams = FrameLayout.LayoutParams(
            dpToPx(20), dpToPx(25)
        )
        // Offsets are fixed dp values applied before the view is measured; repositionMarkers later
        // centers the view using its real size.
        markerView.x = point.x.toFloat() - dpToPx(12)
        markerView.y = point.y.toFloat() - dpToPx(10)
        return markerView
    }

    private fun createMarkerView(container: ViewGroup, resId: Int, point: Point, isDriver: Boolean): ImageView {
        // create marker image view
        val markerView = ImageView(container.context)
        markerView.setImageResource(resId)

        // The pickup pin is 30 by 30 dp and shifted 6 dp up and left; the car pin is 38 by 29 dp
        // and shifted 19 dp on both axes.
        if (!isDriver) {
            markerView.layoutParams = FrameLayout.LayoutParams(
                dpToPx(30), dpToPx(30)
            )
            markerView.x = point.x.toFloat() - dpToPx(6)
            markerView.y = point.y.toFloat() - dpToPx(6)
        } else {
            markerView.layoutParams = FrameLayout.LayoutParams(
                dpToPx(38), dpToPx(29)
            )
            markerView.x = point.x.toFloat() - dpToPx(19)
            markerView.y = point.y.toFloat() - dpToPx(19)
        }
        return markerView
    }

    private fun repositionMarkers(driverMode: Boolean) {
        // move markers to actual position
        if (markers == null || markers!!.isEmpty()) return
        if (rideProposal == null) return

        // Points are recomputed from the current projection; a marker without a matching point, or
        // a point without a marker, is left untouched.
        val points = if (driverMode) getDriverAndPickupPoints() else getRoutePoints()
        points.forEachIndexed { index, point ->
            markers?.getOrNull(index)?.let { markerView ->
                markerView.x = point.x - markerView.width / 2F
                markerView.y = point.y - markerView.height / 2F
            }
        }
    }

    /**
     * Root view layout listener/watcher
     */
    class MarkerLayoutListener(
        private val view: View,
        private val decorator: MarkerDecorator,
        private val driverMode: Boolean
    ) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            view.viewTreeObserver
                .removeOnGlobalLayoutListener(this)
            decorator.controller?.view?.let {
                if (it.isRightToLeft()) {
                    decorator.repositionMarkers(driverMode)
                }
            }
        }
    }
}
