package taxi.tap30.driver.service.driveupdate

import android.content.Context
import ir.snappis.tcanal.R
import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.driver.notification.showNotification
import taxi.tap30.driver.util.ordinalName

/**
 * Shows a notification when the drive is cancelled, one of its rides is cancelled or a ride is
 * added to it.
 */
class DriveNotifier : DriveUpdateListener {

    override fun onDriveUpdate(newDrive: Drive, lastDrive: Drive?, context: Context) {
        if (lastDrive == null) return
        // The index is zero-based, so index 0 is reported as the first passenger.
        val canceledRideIndex = newDrive.findCanceledRideIndex(lastDrive)
        val message = when {
            newDrive.isNewlyCanceled(lastDrive) -> context.getString(R.string.drive_cancelled_notification)
            canceledRideIndex != null -> context.getString(R.string.in_ride_ride_cancelled, ordinalName(canceledRideIndex + 1))
            newDrive.sharesActiveRideWith(lastDrive) -> context.getString(R.string.in_ride_new_ride_assigned)
            else -> return
        }
        context.showNotification(DRIVE_NOTIFICATION_ID, context.getString(R.string.app_name), message)
    }

    companion object {
        const val DRIVE_NOTIFICATION_ID = 1240129092
    }
}
