package taxi.tap30.driver.service.driveupdate

import android.content.Context
import taxi.tap30.driver.domain.entity.Drive

/**
 * Told by DrivePollingService when a polled drive has the same id as the previous one.
 */
interface DriveUpdateListener {
    fun onDriveUpdate(newDrive: Drive, lastDrive: Drive?, context: Context)
}
