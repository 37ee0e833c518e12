package taxi.tap30.driver.view

import taxi.tap30.driver.injection.controller.TicketTreeInjector
import taxi.tap30.driver.viewmodel.TicketTreeBranchViewModel

interface TicketTreeView {
    /**
     * The return type is nullable, so callers must treat null separately from an empty list.
     */
    fun getBranches(): ArrayList<TicketTreeBranchViewModel>?
    fun clearBranches()
    fun showBranchesLoading()
    fun hideBranchesLoading()

    /**
     * The parameter is typed java.util.List, not Kotlin's List, so a Kotlin list needs a cast
     * before it can be passed here or to appendBranches.
     */
    fun setBranches(branches: java.util.List<TicketTreeBranchViewModel>)
    fun appendBranches(branches: java.util.List<TicketTreeBranchViewModel>)
    fun appendBranch(branch: TicketTreeBranchViewModel)

    fun showBranchError(errorMessage: String)
    /**
     * The return type is nullable, so callers must handle a missing filter.
     */
    fun getFilter(): TicketTreeInjector?
    fun showTreeEmpty()
}
