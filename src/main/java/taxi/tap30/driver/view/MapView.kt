/*
 * Declares the calls that drive a map screen: clearing it, status buttons and status changes, a
 * heatmap, the location, camera moves, padding, compass, and info, warning, offline and
 * negative-credit messages.
 */
package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.DriverMessage
import taxi.tap30.driver.domain.entity.DriverStatus
import taxi.tap30.driver.domain.entity.Heatmap
import taxi.tap30.driver.domain.entity.Location2

interface MapView {
        fun clearMap()
        fun showOfflineMessage(message: DriverMessage)
        fun showStatusButtons(status: DriverStatus)
        fun showHeatmap(heatmap: Heatmap)
        fun showLocation(locationData: Location2)
        /**
         * Takes raw Float coordinates, while showLocation and animateToLocation take a Location2.
         */
        fun moveTo(latitude: Float, longitude: Float)
        fun setMapTopPadding(topPadding: Int)
        fun onStatusChanged(status: DriverStatus)
        fun animateToLocation(locationData: Location2)
        fun setStatusChanging(changing: Boolean)
        fun showNegativeCreditCard(title: String?)
        fun setCompassEnabled(enabled: Boolean)

    fun showMapInfo(info: String?)
    fun showMapWarning(warning: String)
}
