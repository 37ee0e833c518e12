package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.FieldInputType
import taxi.tap30.driver.viewmodel.TicketTreeBranchViewModel

interface TicketView {
    fun enableSubmit()
    fun enableSubmitOnInput()

    fun showSubmitted()
    fun hideLoading()
    fun showLoading()

    fun showTicket(title: String?, status: String?, inputType: FieldInputType?)
    fun showTicketTitle(title: String)
    fun showDescription(description: String?)
    fun callSupport(phoneNumber: String)
    fun showSubmitError(message: String)
    /**
     * The type is nullable, so callers must handle the case where no branch is returned.
     */
    val branch: TicketTreeBranchViewModel?
}
