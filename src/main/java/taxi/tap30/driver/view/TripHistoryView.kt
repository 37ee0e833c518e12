package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.DriveReport

interface TripHistoryView {
    fun showHistoryEmpty()
    fun showHistoryItem(driveReport: DriveReport)
    fun showHistoryError(e: String)
    /**
     * The return type is non-null String, so an implementation can never return null.
     */
    fun getHistoryTitle(): String
    fun showHistoryLoading()
    fun hideHistoryLoading()
}
