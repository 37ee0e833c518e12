package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.BankingInfo

interface DriverScheduleView {
    fun showScheduleOn()
    fun showScheduleOff()
    fun showScheduleLoading()
    fun hideScheduleLoading()
    fun showSchedule(info: BankingInfo)
    /**
     * The error arrives as a String, not a Throwable.
     */
    fun showScheduleError(e: String)
}
