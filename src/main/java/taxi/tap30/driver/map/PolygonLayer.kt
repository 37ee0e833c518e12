/*
 * Draws a heatmap as filled rectangles on a MapController's Google map and reports user drag
 * gestures through userDragListener. Each drawHeatmap call removes the previously drawn polygons
 * before adding one polygon per tile. enableMyLocation hands MyLocationEnabler to the map holder.
 */
package taxi.tap30.driver.map

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import com.bluelinelabs.conductor.Controller
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import taxi.tap30.driver.domain.entity.Heatmap
import taxi.tap30.driver.util.toLatLng

class PolygonLayer(mapId: Int, val userDragListener: () -> Unit) :
        MapController(mapId) {

    private val polygons: MutableList<Polygon> = ArrayList()

    init {
        addMoveListener(object : MapController.CameraMoveListener {
            override fun onZoomChanged(zoom: Float) {

                if (moveReason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    userDragListener()
                }
            }
        })
    }

    private lateinit var context: Context

    override fun postCreateView(controller: Controller, view: View) {
        super.postCreateView(controller, view)
        // Set after view creation. Reading context before postCreateView throws, because it is
        // lateinit.
        context = controller.applicationContext!!
    }

    fun drawHeatmap(heatmap: Heatmap) {
        runOnMap { _, googleMap ->

            clearPolygons()

            heatmap.tiles.forEach { tile ->
                val polygon: PolygonOptions = PolygonOptions()
                val bottomLeft = tile.bottomLeft.toLatLng()
                val topRight = tile.topRight.toLatLng()

                // The corners go bottom-left, bottom-right, top-right, top-left, taking the
                // latitude and longitude from the two given corners.
                polygon.add(
                        bottomLeft,
                        LatLng(bottomLeft.latitude, topRight.longitude),
                        topRight,
                        LatLng(topRight.latitude, bottomLeft.longitude)
                )
                        .fillColor(Color.parseColor(tile.color.replace("#", "#64")))
                        .strokeWidth(0F)
                polygons.add(googleMap.addPolygon(polygon))
            }
        }
    }

    private fun clearPolygons() {
        polygons.forEach { it.remove() }
        polygons.clear()
    }

    @SuppressLint("MissingPermission")
    fun enableMyLocation() {
        mapHolder.then(MyLocationEnabler)
    }
}
