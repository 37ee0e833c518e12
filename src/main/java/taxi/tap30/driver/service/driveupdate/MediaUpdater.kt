package taxi.tap30.driver.service.driveupdate

import android.content.Context
import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.driver.domain.repository.ConfigRepository

/**
 * Has the alert player speak the drive change: reset() for a cancelled drive, stopSound(index)
 * for a cancelled ride, playSound(index) for an added ride.
 */
class MediaUpdater(private val alertPlayer: ConfigRepository) : DriveUpdateListener {

    override fun onDriveUpdate(newDrive: Drive, lastDrive: Drive?, context: Context) {
        if (lastDrive == null) return
        val canceledRideIndex = newDrive.findCanceledRideIndex(lastDrive)
        when {
            newDrive.isNewlyCanceled(lastDrive) -> alertPlayer.reset()
            canceledRideIndex != null -> alertPlayer.stopSound(canceledRideIndex)
            // An added ride comes last in the drive's rides.
            newDrive.sharesActiveRideWith(lastDrive) -> alertPlayer.playSound(newDrive.rides.lastIndex)
        }
    }
}
