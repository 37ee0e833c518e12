/*
 * Declares calls to show a ride, its error and its loading, and to go home.
 */
package taxi.tap30.driver.view

import taxi.tap30.driver.viewmodel.DriverRideViewModel

interface RideDetailView {
    fun openHome()
    /**
     * Returns a non-null view model, so the implementing view must always be able to supply one.
     */
    fun getCurrentRide(): DriverRideViewModel
    fun showRide(summary: DriverRideViewModel)
    fun showRideError(errorMessage: String)
    fun showRideLoading()
    fun hideRideLoading()
}
