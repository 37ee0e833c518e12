/*
 * Sends both the finish and the cancel of a map camera animation to onComplete.
 */
package taxi.tap30.driver.ui.map

import com.google.android.gms.maps.GoogleMap

internal abstract class CameraCallback : GoogleMap.CancelableCallback {
    final override fun onFinish() = onComplete()

    final override fun onCancel() = onComplete()

    abstract fun onComplete()
}
