/*
 * Builds ride-history rows, each holding a map image URL, the formatted date, the fare, and the
 * ride's origin and destinations. The URL starts from a string resource and gets query parameters
 * appended in a fixed order: one origin marker, one marker per destination, then the route path
 * when the ride has one. Marker icon URLs are the injected HttpUrl followed by resource paths.
 */
package taxi.tap30.driver.mapper

import android.content.Context
import io.reactivex.functions.Function
import ir.snappis.tcanal.R
import okhttp3.HttpUrl
import taxi.tap30.driver.domain.entity.DriverRideHistory
import taxi.tap30.driver.util.formatWeekdayDateTime
import taxi.tap30.driver.viewmodel.DriverRideHistoryEntry
import taxi.tap30.driver.viewmodel.DriverRideHistoryViewModel

class RideHistoryMapper(
    private val context: Context,
    private val httpUrl: HttpUrl
) : Function<List<DriverRideHistory>, DriverRideHistoryViewModel> {

    override fun apply(t: List<DriverRideHistory>): DriverRideHistoryViewModel {
        return toRideHistory(t)
    }

    fun toRideHistory(rideList: List<DriverRideHistory>): DriverRideHistoryViewModel {

        val rideHistoryEntries: MutableList<DriverRideHistoryEntry> = mutableListOf()

        for (driverRideHistory in rideList) {

            // The URL is rebuilt for each ride, so markers from earlier rides never carry over
            // into later ones.
            var url = context.resources.getString(R.string.static_map_url)

            // The icon URLs depend only on resources and httpUrl, so they come out the same for
            // every ride.
            val originIcon = httpUrl.toString() + context.resources.getString(R.string.ridehistory_origin_icon)
            val destinationIcon = httpUrl.toString() +
                context.resources.getString(R.string.ridehistory_dest_icon)

            url += "&markers=icon:$originIcon%7Cshadow:false%7C${driverRideHistory.origin.location.latitude},${driverRideHistory.origin.location.longitude}"

            for (destination in driverRideHistory.destinations) {
                url += "&markers=icon:$destinationIcon%7Cshadow:false%7C${destination.location.latitude},${destination.location.longitude}"
            }

            // When path is null, the URL carries only markers.
            driverRideHistory.path?.let {
                url += "&path=color:0x4285f4|weight:5|$it"
            }

            // The fare is the value of the first receipt item. A null receipt list or an empty one
            // throws here, which stops the mapping of the whole list.
            rideHistoryEntries.add(
                DriverRideHistoryEntry(
                    url,
                    driverRideHistory.date.formatWeekdayDateTime(context),
                    driverRideHistory.driverRideReceiptItems!![0].value,
                    driverRideHistory.origin,
                    driverRideHistory.destinations
                )
            )
        }

        return DriverRideHistoryViewModel(rideHistoryEntries)
    }
}
