/*
 * Sets the in-ride header's cancel and waiting-time controls from the active ride's status,
 * redrawing on both the first drive and each update.
 */
package taxi.tap30.driver.ui.decorator.inride

import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.driver.domain.entity.RideStatus
import taxi.tap30.driver.domain.entity.RouteKind

class HeaderDecorator : AbstractInRideDecorator() {

    override fun onDriveSet() {
        render()
    }

    override fun render() {
        drive?.let {
            updateHeader(it)
        }
    }

    private fun updateHeader(drive: Drive) {
        // Nothing changes when activeRideIndex is null or the status is not one of the three
        // handled here.
        drive.activeRideIndex?.let { index ->
            when (drive.rides[index].status) {
                RideStatus.DRIVER_ASSIGNED -> {
                    // Cancel is shown only when the driver is heading to the drive's first ride,
                    // and disabled for index 1 or later.
                    if (index == 0)
                        controller?.duringRideHeader?.showCancelRide()
                    else
                        controller?.duringRideHeader?.disableCancelRide()
                }
                RideStatus.DRIVER_ARRIVED -> {
                    when (drive.serviceCategoryType) {
                        RouteKind.LINE -> controller?.duringRideHeader?.disableCancelRide()
                        else -> controller?.duringRideHeader?.showCancelRide()
                    }
                }
                RideStatus.ON_BOARD -> {
                    // LINE drives disable cancel; other kinds show the active ride's waitingTime
                    // instead.
                    when (drive.serviceCategoryType) {
                        RouteKind.LINE -> controller?.duringRideHeader?.disableCancelRide()
                        else -> controller?.duringRideHeader?.setWaitingTimeText(drive.rides[index].waitingTime)
                    }
                }
                else -> {
                }
            }
        }
    }
}
