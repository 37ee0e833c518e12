/*
 * Declares calls to show a list of branch view models and to show or hide list loading.
 */
package taxi.tap30.driver.view

import taxi.tap30.driver.viewmodel.TicketTreeBranchViewModel

interface TicketListView {

    fun showBranches(branches: List<TicketTreeBranchViewModel>)

    fun hideLoading()

    fun showListLoading()

}
