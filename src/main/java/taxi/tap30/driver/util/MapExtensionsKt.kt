/*
 * Google Maps helpers that turn a LatLng into a Location2, merge two camera CancelableCallbacks
 * into one, and lock the map against rotation and tilt gestures.
 */
package taxi.tap30.driver.util

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import taxi.tap30.driver.domain.entity.Location2

inline fun LatLng.toGeoPoint() = Location2(latitude, longitude)

infix fun GoogleMap.CancelableCallback.combine(
        second: GoogleMap.CancelableCallback
): GoogleMap.CancelableCallback {
    // The merged callback notifies the receiver first and then second, so (a combine b) combine c
    // calls a, b, c in order.
    val first = this
    return object : GoogleMap.CancelableCallback {
        override fun onFinish() {
            first.onFinish()
            second.onFinish()
        }

        override fun onCancel() {
            first.onCancel()
            second.onCancel()
        }
    }
}

fun GoogleMap.disableRotationAndTilt() {
    // Ignore map rotation
    uiSettings.isRotateGesturesEnabled = false
    // Ignore map tilt
    uiSettings.isTiltGesturesEnabled = false
}
