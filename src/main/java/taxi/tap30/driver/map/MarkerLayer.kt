/*
 * Shows Google Maps markers on a MapController: a list of markers kept in step with a list of
 * locations, one reusable single marker and one focus marker. Show calls create markers through
 * addMarker or move existing ones. onReset removes every held marker. User gestures are reported
 * through userDragListener.
 */
package taxi.tap30.driver.map

import android.content.res.Resources
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import taxi.tap30.driver.domain.entity.Location2
import taxi.tap30.driver.util.dpToPx
import taxi.tap30.driver.util.toLatLng

class MarkerLayer(
        mapId: Int,
        val userDragListener: () -> Unit
) : MapController(mapId) {

    private var singleMarker: Marker? = null
    private var focusMarker: Marker? = null
    private var markers: MutableList<Marker> = ArrayList()

    init {
        addMoveListener(object : MapController.CameraMoveListener {
            override fun onZoomChanged(zoom: Float) {

                // Only camera moves started by a user gesture reach userDragListener.
                if (moveReason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    userDragListener()
                }
            }
        })
    }

    fun showMarkers(res: Int, locations: List<Location2>) {
        updateMarkers(res, locations)
    }

    fun showMarker(res: Int, location: Location2) {
        updateSingleMarker(res, location)
    }

    fun showFocusMarker(res: Int, location: Location2) {
        // Once a focus marker exists this call does nothing, so its position stays fixed until
        // removeFocusMarker or onReset clears it.
        if (focusMarker == null) {
            addMarker(res, location) { focusMarker = it }
        }
    }

    private fun updateMarkers(res: Int, locations: List<Location2>) {
        when {
            // Markers match locations by index, and res applies only to new markers. For example,
            // 3 markers and 3 locations are moved in place, while 3 markers and 4 locations are
            // all removed and rebuilt.
            markers.size == 0 -> {

                locations.forEach { location ->
                    addMarker(res, location) { markers.add(it) }
                }
            }
            locations.size != markers.size -> {

                markers.forEach { it.remove() }
                markers.clear()

                locations.forEach { location ->
                    addMarker(res, location) { markers.add(it) }
                }
            }
            else -> {

                locations.forEachIndexed { index, _ ->
                    markers[index].position = locations[index].toLatLng()
                }
            }
        }
    }

    private fun updateSingleMarker(res: Int, location: Location2) {
        // The first call creates the marker and later calls only move it.
        if (singleMarker == null)
            addMarker(res, location) { singleMarker = it }
        else
            singleMarker?.position = location.toLatLng()
    }

    fun fitBounds(
            currentLocation: Location2,
            destLocations: List<Location2>,
            resources: Resources
    ) {
        runOnMap { _, map ->

            // build bounds of the current and all destination locations to fit them in map
            val boundsBuilder = LatLngBounds.Builder().apply {
                // Including the current location gives build() at least one point even when
                // destLocations is empty.
                include(currentLocation.toLatLng())
                destLocations.forEach { include(it.toLatLng()) }
            }

            val latLngBounds = boundsBuilder.build()

            val width = resources.displayMetrics.widthPixels
            val height = resources.displayMetrics.heightPixels
            // A quarter of the screen width, e.g. 270 px on a 1080 px screen.
            val padding = (width * 0.25).toInt()
            val cameraUpdate =
                    CameraUpdateFactory.newLatLngBounds(latLngBounds, width, height, padding)

            // The padding is set before the move so the bounds fit inside the padded area.
            map.setPadding(0, dpToPx(120), 0, dpToPx(120))
            map.moveCamera(cameraUpdate)
        }
    }


    override fun onReset() {
        super.onReset()
        // Fields are nulled so later show calls create new markers instead of moving removed ones.
        markers.forEach { it.remove() }
        markers.clear()
        singleMarker?.remove()
        focusMarker?.remove()
        focusMarker = null
        singleMarker = null

    }

    fun removeFocusMarker() {
        focusMarker?.remove()
        focusMarker = null
    }

}
