/*
 * Conversions between Android Location, Location2 and LatLng, plus a dp-to-pixel helper based on
 * the system display density.
 */
package taxi.tap30.driver.util

import android.content.res.Resources
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import taxi.tap30.driver.domain.entity.Location2

fun Location.toGeoPoint() = Location2(latitude, longitude)
fun Location2.toLatLng() = LatLng(latitude, longitude)

fun dpToPx(dp: Int): Int {
    val r = Resources.getSystem()
    // The product is truncated, not rounded: 10 dp at density 2.75 gives 27.5, which is returned
    // as 27.
    val px = dp * r.displayMetrics.density
    return px.toInt()
}
