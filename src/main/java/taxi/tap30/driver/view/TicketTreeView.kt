/*
 * Declares the calls for a ticket tree screen: submit loading and result, replacing or appending
 * branches, a branch error, and enabling submit.
 */
package taxi.tap30.driver.view

import taxi.tap30.driver.injection.controller.TicketTreeInjector
import taxi.tap30.driver.viewmodel.TicketTreeBranchViewModel

interface TicketTreeView {
    /**
     * Both properties are nullable and read-only here, so readers must handle a view that holds
     * neither.
     */
    val branches: ArrayList<TicketTreeBranchViewModel>?
    fun showSubmitLoading()
    fun hideSubmitLoading()
    fun onTicketSubmitted()

    fun setBranches(branches: List<TicketTreeBranchViewModel>)
    fun appendBranches(branches: List<TicketTreeBranchViewModel>)
    fun appendBranch(branch: TicketTreeBranchViewModel)

    fun showBranchError(errorMessage: String)
    val filter: TicketTreeInjector?
    fun enableSubmit()
}
