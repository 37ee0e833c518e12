/*
 * Turns on the map's location layer but hides its built-in my-location button.
 */
package taxi.tap30.driver.map

import android.annotation.SuppressLint
import com.google.android.gms.maps.GoogleMap

internal object MyLocationEnabler : (GoogleMap) -> Unit {

    @SuppressLint("MissingPermission")
    override fun invoke(map: GoogleMap) {
        map.isMyLocationEnabled = true
        map.uiSettings.isMyLocationButtonEnabled = false

    }

}
