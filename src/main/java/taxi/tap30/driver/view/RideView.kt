package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.driver.domain.entity.DriverLocation
import taxi.tap30.driver.domain.entity.Location2
import taxi.tap30.driver.domain.entity.PaymentMethod
import taxi.tap30.driver.viewmodel.EndOfTripViewModel

interface RideView {
    fun showPickupPicker()
    fun showDropoffPicker()
    fun hideDropoffPicker()
    /**
     * Shares its signatures with RideDetailView's showRideLoading, hideRideLoading and
     * showRideError, so one override serves both interfaces.
     */
    fun showRideLoading()
    fun hideRideLoading()
    fun showRideConfirm()
    fun hideRideConfirm()
    fun startRide()
    fun endRide()
    fun showRouteStops(pickupLocationIds: List<Location2>)
    fun showOptions(options: List<String>, tag: String)
    /**
     * The amount is nullable, so the implementation must handle a missing amount.
     */
    fun showPaymentForRide(rideId: Long?, paymentType: PaymentMethod)
    fun showRideAddresses(para: String, imageRedId: String)
    fun showTripInfo(trip: DriverLocation?)
    fun showPickup(location: Location2)
    fun showStops(location: Location2, stops: List<Location2>)
    fun showPickupAndDropoff(pickupLocation: Location2, destinationLocation: Location2)
    /**
     * Only selectedId may be null; pickupId and dropoffId are always required.
     */
    fun showRideOptions(showOptions: Boolean, selectedId: Int?, pickupId: Int, dropoffId: Int)
    fun showDocumentInfo(endOfTrip: EndOfTripViewModel)
    /**
     * Distance and fare are Int values, so they carry no fractional part.
     */
    fun showRideSummary(distance: Int, fare: Int, pickup: String, destination: String)
    fun showOffer(drive: Drive)
    fun appendRideNote(fullAddress: String, driverNote: String)
    fun appendStop(location: Location2)
    fun removeOffer(drive: Drive)
    fun showRideError(errorMessage: String)
    fun showRideStatus(statusMessage: String)
    fun showRideTitle(pickupTitle: String)
    fun showRideNote(destinationTitle: String)
    fun showRideWarning(s: String)
}
