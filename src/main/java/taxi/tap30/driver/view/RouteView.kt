package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.Location2
import taxi.tap30.driver.domain.entity.Place

interface RouteView {
    fun showRoute(place: List<Place>)
    /**
     * RideView.showDirections takes the same parameters under another name, so a class that
     * implements both needs an override for each.
     */
    fun showPickupAndDropoff(pickup: Location2, dropoff: Location2)
    fun clearRoute()
}
