package taxi.tap30.driver.view

import taxi.tap30.driver.viewmodel.TicketTreeBranchViewModel

interface TicketListView {

    /**
     * Accepts a null java.util.List, so implementations must handle null as well as empty.
     */
    fun showBranches(branches: java.util.List<TicketTreeBranchViewModel>?)

    fun hideNavigation()

    fun showListLoading()

}
