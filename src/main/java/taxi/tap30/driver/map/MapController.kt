/*
 * Wraps a GoogleMap obtained from a SupportMapFragment and offers camera, marker and listener
 * operations, most of which run through mapHolder.then. postAttach asks the fragment for the map.
 * onMapReady stores it, runs onMapAttached, resolves mapHolder and only then registers this
 * controller for camera and marker events. Camera move events set the moving state and pass the
 * zoom to move listeners, and idle events notify idle listeners only after a move. postDetach
 * calls onReset, unregisters the map listeners, clears both listener lists and resets mapHolder,
 * so the next attach starts from an unresolved holder.
 */
package taxi.tap30.driver.map

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.view.View
import com.bluelinelabs.conductor.Controller
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import taxi.tap30.driver.domain.entity.Location2
import taxi.tap30.driver.domain.util.Promise
import taxi.tap30.driver.ui.map.CameraCallback
import taxi.tap30.driver.ui.map.EmptyCameraCallbacks
import taxi.tap30.driver.util.combine
import taxi.tap30.driver.util.disableRotationAndTilt
import taxi.tap30.driver.util.getFragmentById
import taxi.tap30.driver.util.toGeoPoint
import taxi.tap30.driver.util.toLatLng
import taxi.tap30.sdk.arch.base.controller.BaseController

open class MapController constructor(private val mapId: Int) : BaseController(),
        GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveListener,
        GoogleMap.OnCameraMoveStartedListener,
        GoogleMap.OnMarkerClickListener,
        OnMapReadyCallback {

    /**
     * Resolved with the map in onMapReady and reset in postDetach; subclasses can chain map work
     * on it through then.
     */
    protected val mapHolder = Promise<GoogleMap>()
    /**
     * Filled by addMoveListener and emptied only in postDetach; there is no per-listener removal.
     */
    private val moveListeners = mutableListOf<CameraMoveListener>()
    private val idleListeners = mutableListOf<CameraIdleListener>()

    /**
     * Direct reference, set in onMapReady and nulled on detach; toScreenPoint and the zoom
     * comparison in animateTo read it without going through mapHolder, so they see null before the
     * map is ready.
     */
    private var map: GoogleMap? = null
    /**
     * Last camera target seen in onCameraMove; onCameraIdle skips its listeners while this is
     * null, so no idle event is delivered until at least one move has happened.
     */
    private var target: LatLng? = null
    /**
     * Set by both move-start and move callbacks and cleared at the end of onCameraIdle.
     */
    private var moving: Boolean = false
    /**
     * Reading this before postAttach has run throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    interface CameraMoveListener {
        fun onZoomChanged(zoom: Float)
    }

    interface CameraIdleListener {
        fun onZoomIdle(zoom: Float)
    }

    // -100 until the first camera move has started
    var moveReason = -100
        /**
         * Only onCameraMoveStarted writes it, with one of the GoogleMap REASON_ constants, e.g. 1
         * for a user gesture.
         */
        private set

    override fun postAttach(controller: Controller, view: View) {
        super.postAttach(controller, view)
        val fragment = controller.getFragmentById(mapId)
                as SupportMapFragment
        // Leads to onMapReady being called with this controller as the callback.
        fragment.getMapAsync(this)
        // Throws if applicationContext is null, so onAttach requires it to return a value.
        context = controller.applicationContext!!
    }

    override fun postDetach(controller: Controller, view: View) {
        super.postDetach(controller, view)

        // Runs before the map reference is cleared, so overrides can still use the map.
        onReset()
        // Does nothing if the map never became ready.
        map?.run {
            setOnCameraMoveListener(null)
            setOnCameraMoveStartedListener(null)
            setOnCameraIdleListener(null)
            setOnMarkerClickListener(null)
            setOnMyLocationChangeListener(null)
        }
        idleListeners.clear()
        moveListeners.clear()
        mapHolder.reset()
        map = null
    }

    open fun onReset() {

    }

    protected open fun onMapAttached() {

    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap?) {
        // A null map leaves mapHolder unresolved, so work chained on it through then is not run
        // with a map here.
        googleMap ?: return

        googleMap.uiSettings.apply {
            isRotateGesturesEnabled = false
        }
        // The map is assigned before onMapAttached and resolve, so the hook and the chained
        // callbacks can already use toScreenPoint and animateTo's zoom check.
        map = googleMap
        onMapAttached()
        mapHolder.resolve(googleMap)
        googleMap.apply {
            setOnCameraMoveListener(this@MapController)
            setOnCameraMoveStartedListener(this@MapController)
            setOnCameraIdleListener(this@MapController)
            setOnMarkerClickListener(this@MapController)
        }
    }

    override fun onCameraMove() {
        mapHolder.then { googleMap ->
            target = googleMap.cameraPosition.target
            moving = true
            moveListeners.forEach {
                it.onZoomChanged(googleMap.cameraPosition.zoom)
            }
        }
    }

    fun toScreenPoint(latLng: LatLng): Point? {
        return map?.projection?.toScreenLocation(latLng)
    }

    override fun onCameraIdle() {
        // Ignores idle events that were not preceded by a move, such as the first idle after the
        // map loads.
        if (!moving || target == null) {
            return
        }
        runOnMap { controller, map ->
            controller.idleListeners.forEach {
                it.onZoomIdle(map.cameraPosition.zoom)
            }
        }
        moving = false
    }

    override fun onCameraMoveStarted(reason: Int) {
        moving = true
        moveReason = reason
    }

    /**
     * Returning true for any non-null marker tells the Maps API that the click is consumed, so its
     * default centering and info window do not happen.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (marker == null) {
            return false
        }
        return true
    }

    /**
     * The controller is passed in so that lambdas can reach private members such as idleListeners
     * and disableGestures.
     */
    fun runOnMap(block: (MapController, GoogleMap) -> Unit) {
        mapHolder.then { block(this, it) }
    }

    fun moveTo(latLng: LatLng,
               zoom: Float? = null,
               animate: Boolean = true
    ) {
        runOnMap { controller, map ->
            val cameraUpdate = if (zoom != null)
                CameraUpdateFactory.newLatLngZoom(latLng, zoom)
            else
                CameraUpdateFactory.newLatLng(latLng)

            if (animate) {
                map.animateCamera(cameraUpdate, null)
            } else
                map.moveCamera(cameraUpdate)
        }
    }

    fun moveToBounds(latLngBounds: LatLngBounds,
                     width: Int,
                     height: Int,
                     padding: Int) {
        runOnMap { _, map ->
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, width, height, padding))
        }
    }

    private fun disableGestures() {
        runOnMap { _, map ->
            map.uiSettings.setAllGesturesEnabled(false)
        }
    }

    private fun enableGestures(map: GoogleMap) {
        map.uiSettings.setAllGesturesEnabled(true)
        // Turns rotation and tilt back off after the blanket enable above.
        map.disableRotationAndTilt()
    }

    fun animateTo(latLng: LatLng,
                  zoom: Float? = null,
                  callback: GoogleMap.CancelableCallback? = null,
                  animate: Boolean = true,
                  disableGestures: Boolean = false
    ) {
        runOnMap { controller, map ->
            val cameraUpdate = if (zoom != null) {
                // Zoom is only ever increased. With the current zoom at 15, a request for 12 moves
                // the target and keeps 15, while a request for 17 zooms to 17. If map is null, the
                // comparison is against 0f, so any positive zoom is applied.
                if (zoom > controller.map?.cameraPosition?.zoom ?: 0f) {
                    CameraUpdateFactory.newLatLngZoom(latLng, zoom)
                } else {
                    CameraUpdateFactory.newLatLng(latLng)
                }
            } else
                CameraUpdateFactory.newLatLng(latLng)

            if (disableGestures)
                controller.disableGestures()

            // Callbacks are chained through combine: an empty base, then the caller's callback,
            // then the gesture-restoring one when gestures are disabled.
            var finalCallback = EmptyCameraCallbacks.create()

            if (callback != null)
                finalCallback = finalCallback combine callback

            finalCallback = if (disableGestures)
                finalCallback combine (object : CameraCallback() {

                    // Captures the map as it is when the animation is set up. If it is null at
                    // that point, onComplete does not re-enable gestures.
                    private val mapAtStart = this@MapController.map
                    override fun onComplete() {
                        mapAtStart?.run { controller.enableGestures(this) }
                    }
                })
            else
                finalCallback

            map.animateCamera(cameraUpdate, finalCallback)
        }
    }

    fun setPadding(left: Int,
                   top: Int,
                   right: Int,
                   bottom: Int) {
        runOnMap { _, map ->
            map.setPadding(left, top, right, bottom)
        }
    }

    fun addMarker(iconRes: Int,
                  location: Location2,
                  anchorX: Float = 0.5f,
                  anchorY: Float = 0.5f,
                  draggable: Boolean = false,
                  onAdded: ((Marker) -> Unit)? = null
    ) {
        // onAdded receives the marker returned by googleMap.addMarker, for example so the caller
        // can move or remove it later.
        mapHolder.then { googleMap ->
            val marker = googleMap.addMarker(
                    MarkerOptions()
                            .anchor(anchorX, anchorY)
                            .position(location.toLatLng())
                            .draggable(draggable)
                            .icon(BitmapDescriptorFactory.fromResource(iconRes)))
            if (onAdded != null)
                onAdded(marker)
        }
    }

    fun setOnMarkerDragListener(listener: GoogleMap.OnMarkerDragListener?) {
        mapHolder.then {
            it.setOnMarkerDragListener(listener)
        }
    }

    fun addMoveListener(onCameraMoveListener: CameraMoveListener) {
        // Duplicates are not filtered, so adding the same listener twice means it is called twice
        // per camera move.
        moveListeners += onCameraMoveListener
    }

    fun addIdleListener(onCameraIdleListener: CameraIdleListener) {
        idleListeners += onCameraIdleListener
    }

    fun setCenterListener(callback: (Location2) -> Unit) {
        // Reports the camera target once per call rather than on every camera move.
        runOnMap { _, map ->
            callback(map.cameraPosition.target.toGeoPoint())
        }
    }

    fun setOnMapLongClickListener(listener: GoogleMap.OnMapLongClickListener?) {
        mapHolder.then {
            it.setOnMapLongClickListener(listener)
        }
    }

    fun setOnMyLocationChangeListener(changedListener: GoogleMap.OnMyLocationChangeListener) {
        mapHolder.then {
            try {
                it.setOnMyLocationChangeListener(changedListener)
            } catch (e: Exception) {
            }
        }
    }
}
