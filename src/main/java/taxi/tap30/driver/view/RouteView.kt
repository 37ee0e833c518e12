package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.Location2
import taxi.tap30.driver.domain.entity.Place

interface RouteView {
    fun showRoute(place: List<Place>)
    /**
     * This has the same signature as RideView.showPickupAndDropoff, so one override covers both in
     * a class that implements both.
     */
    fun showPickupAndDropoff(pickup: Location2, dropoff: Location2)
    fun clearRoute()
}
