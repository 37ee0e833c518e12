package taxi.tap30.driver.service.driveupdate

import android.content.Context
import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.driver.domain.repository.UserRepository

/**
 * Keeps the newest copy of the drive in the repository's cache.
 */
class DriveUpdateSaver(private val driveRepository: UserRepository) : DriveUpdateListener {

    override fun onDriveUpdate(newDrive: Drive, lastDrive: Drive?, context: Context) {
        driveRepository.setCurrentDrive(newDrive)
    }
}
