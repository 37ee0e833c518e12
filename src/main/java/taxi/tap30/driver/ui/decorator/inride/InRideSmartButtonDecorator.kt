/*
 * Drives the in-ride action buttons from the active ride of the current drive. When a drive is set
 * or the view renders, the main button's label is chosen from the ride's status, with the ordinal
 * of the sequence number added for any route kind other than NORMAL. Tapping that button asks the
 * controller's presenter to move the ride one status forward. Once waiting time ends, a second
 * button appears that cancels the ride through the same presenter.
 */
package taxi.tap30.driver.ui.decorator.inride

import android.view.View
import butterknife.BindView
import butterknife.OnClick
import ir.snappis.tcanal.R
import taxi.tap30.driver.domain.entity.RideStatus
import taxi.tap30.driver.domain.entity.RouteKind
import taxi.tap30.driver.ui.widget.RideSmartButtonView
import taxi.tap30.driver.util.ordinalName

class InRideSmartButtonDecorator : AbstractInRideDecorator() {

    @BindView(R.id.ridesmartbutton_inride_statusupdater)
    lateinit var statusUpdaterButton: RideSmartButtonView

    @BindView(R.id.ridesmartbutton_inride_passengerdidnotshowup)
    lateinit var passengerDidNotShowUpRideSmartButton: RideSmartButtonView

    override fun onDriveSet() {
        render()
    }

    override fun render() {
        // Returns without changes while there is no drive or no active ride, so the button keeps
        // its previous label.
        val drive = drive ?: return
        val activeRideIndex = drive.activeRideIndex ?: return
        val status = drive.rides[activeRideIndex].status
        val text = getButtonText(status, drive.activeRideSequenceNumber, drive.serviceCategoryType)

        // A null label leaves the text unchanged; it comes from a missing controller, an unhandled
        // status on a non-NORMAL route, or a non-NORMAL route without a sequence number. The empty
        // string from getStatusText is still set and clears the text.
        text?.let {
            statusUpdaterButton.setText(it)
        }
    }

    override fun onWaitingTimeEnded() {
        super.onWaitingTimeEnded()


        controller?.let {
            val resources = it.resources ?: return@let
            val drive = this.drive
            val sequenceNumber = drive?.activeRideSequenceNumber
            val sequenceName = if (drive != null && sequenceNumber != null) {
                sequenceNumber.ordinalName()
            } else null

            // sequenceName stays null when the drive has no sequence number, and it is passed as
            // the format argument either way.
            passengerDidNotShowUpRideSmartButton.setText(resources.getString(R.string.passengerwaitingdialog_negative, sequenceName))
        }
        // Made visible even when the controller or its resources are missing, in which case the
        // text is not updated.
        passengerDidNotShowUpRideSmartButton.visibility = View.VISIBLE
    }

    @OnClick(R.id.ridesmartbutton_inride_statusupdater)
    fun onStatusUpdaterClick() {
        val drive = drive ?: return
        val activeRideIndex = drive.activeRideIndex ?: return
        val activeRide = drive.rides[activeRideIndex]
        // Each tap moves the ride exactly one step: DRIVER_ASSIGNED to DRIVER_ARRIVED,
        // DRIVER_ARRIVED to ON_BOARD, ON_BOARD to FINISHED; any other status is ignored.
        when (activeRide.status) {
            RideStatus.DRIVER_ASSIGNED -> controller
                ?.presenter
                ?.updateDriveStatus(activeRide.rideId to RideStatus.DRIVER_ARRIVED)
            RideStatus.DRIVER_ARRIVED -> controller
                    ?.presenter
                    ?.updateDriveStatus(activeRide.rideId to RideStatus.ON_BOARD)
            RideStatus.ON_BOARD -> controller
                    ?.presenter
                    ?.updateDriveStatus(activeRide.rideId to RideStatus.FINISHED)
            else -> {
            }
        }
    }


    @OnClick(R.id.ridesmartbutton_inride_passengerdidnotshowup)
    fun onPassengerDidNotShowUpClick() {
        controller
                ?.presenter
                ?.cancelRide()
    }

    private fun getButtonText(status: RideStatus, sequenceNumber: Int?, routeKind: RouteKind): String? {
        return if (routeKind == RouteKind.NORMAL) {
            getStatusText(status)
        } else {
            getStatusTextWithLine(status, sequenceNumber)
        }
    }

    private fun getStatusText(status: RideStatus): String? {
        return when (status) {
            RideStatus.ON_BOARD -> controller?.applicationContext?.getString(R.string.inride_button_finished)
            RideStatus.DRIVER_ARRIVED -> controller?.applicationContext?.getString(R.string.inride_button_passengerarrived)
            RideStatus.DRIVER_ASSIGNED -> controller?.applicationContext?.getString(R.string.inride_button_driverarrived)
            else -> ""
        }
    }

    private fun getStatusTextWithLine(status: RideStatus, sequenceNumber: Int?): String? {
        val sequence = sequenceNumber ?: return null
        return when (status) {
            RideStatus.ON_BOARD -> controller?.applicationContext?.getString(R.string.inride_button_line_finished, sequence.ordinalName())
            RideStatus.DRIVER_ARRIVED -> controller?.applicationContext?.getString(R.string.inride_button_line_passengerarrived, sequence.ordinalName())
            RideStatus.DRIVER_ASSIGNED -> controller?.applicationContext?.getString(R.string.inride_button_line_driverarrived, sequence.ordinalName())
            else -> null
        }
    }
}
