/*
 * Declares calls for history loading, an error text and history items; getDriveId gives the caller
 * the drive id.
 */
package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.DriveReport

interface TripHistoryView {
    fun applyThemeColor()
    fun showHistoryItem(driveReport: DriveReport)
    fun showHistoryError(e: String)
    fun getDriveId(): String
    fun showHistoryLoading()
    fun hideHistoryLoading()
}
