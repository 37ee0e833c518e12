package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.driver.domain.entity.DriverLocation
import taxi.tap30.driver.domain.entity.Location2
import taxi.tap30.driver.domain.entity.PaymentMethod
import taxi.tap30.driver.viewmodel.EndOfTripViewModel

interface RideView {
    fun openHome()
    fun showNoShowLoading()
    fun hideNoShowLoading()
    fun showRideLoading()
    fun hideRideLoading()
    fun showNoShowButton()
    fun hideNoShowButton()
    fun removeFocusMarker()
    fun openRouting()
    fun showRouteStops(pickupLocationIds: List<Location2>)
    fun showCallPassengerDialog(phoneNumbers: List<String>, themeColor: String)
    /**
     * The amount is nullable, so the implementation must handle a missing amount.
     */
    fun showPaymentForRide(cashAmount: Long?, paymentType: PaymentMethod)
    fun showNotification(message: String, themeColor: String)
    fun moveCameraToDriver(driverLocation: DriverLocation?)
    fun showPickup(location: Location2)
    fun showStops(location: Location2, stops: List<Location2>)
    fun showDirections(origin: Location2, destination: Location2)
    /**
     * Only cancelledRideIndex may be null; oldPrice and newPrice are always required.
     */
    fun showRideOptions(isNewRideAssigned: Boolean, cancelledRideIndex: Int?, oldPrice: Int, newPrice: Int)
    fun openEndOfTrip(endOfTrip: EndOfTripViewModel)
    /**
     * Sequence and ride id are Int values, so they carry no fractional part.
     */
    fun showPassengerWaitingDialog(sequence: Int, rideId: Int, driveId: String, themeColor: String)
    fun setDrive(drive: Drive)
    fun openRideGuidance(driveId: String, themeColor: String)
    fun showDriverMarker(location: Location2)
    fun updateDrive(drive: Drive)
    fun showRideError(errorMessage: String)
    fun callSupport(phoneNumber: String)
    fun callPassenger(phoneNumber: String)
    fun openCancelDrive(driveId: String)
    fun applyThemeColor(themeColor: String)
}
