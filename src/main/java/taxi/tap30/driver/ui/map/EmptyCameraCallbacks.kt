/*
 * Supplies a fresh map camera callback whose finish and cancel handlers do nothing.
 */
package taxi.tap30.driver.ui.map

import com.google.android.gms.maps.GoogleMap

object EmptyCameraCallbacks {
internal fun create(): GoogleMap.CancelableCallback {
    return object : GoogleMap.CancelableCallback {
        override fun onFinish() {
        }

        override fun onCancel() {
        }
    }
}
}
