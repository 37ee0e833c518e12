/*
 * Extends BaseView with calls that show a trip from the driver location to a destination and show
 * guidance data from RideGuidePresenter.
 */
package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.DriverLocation
import taxi.tap30.driver.domain.entity.Location2
import taxi.tap30.driver.presenter.RideGuidePresenter

interface TripDetailView  : BaseView {
    fun showTrip(driverLocation: DriverLocation, destinationLocation: Location2)
    fun showGuidance(rideGuidanceData: RideGuidePresenter.RideGuidanceData)
    /**
     * Read-only and non-null, so each implementing view must always supply an id.
     */
    val driveId: String
}
