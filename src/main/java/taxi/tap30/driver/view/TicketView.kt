package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.FieldInputType
import taxi.tap30.driver.viewmodel.TicketTreeBranchViewModel

interface TicketView {
    fun showCreating()
    fun hideCreating()

    fun showSubmitted()
    fun showClosed()
    fun showReopened()

    fun showTicket(title: String?, status: String?, inputType: FieldInputType?)
    fun showTicketTitle(title: String)
    fun showTicketError(error: String?)
    fun showTicketStatus(status: String)
    fun showTicketDate(date: String)
    /**
     * The type is nullable, so callers must handle the case where no branch is returned.
     */
    val branch: TicketTreeBranchViewModel?
}
