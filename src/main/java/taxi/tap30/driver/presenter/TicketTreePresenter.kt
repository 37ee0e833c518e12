/*
 * Loads the ticket tree once, on first attach, and shows it as the view's top-level branches. The
 * query result is mapped through TicketTreeMapper before showBranches receives it. The loading
 * indicator is hidden on both success and failure, and errors are only logged.
 */
package taxi.tap30.driver.presenter

import taxi.tap30.driver.domain.ticket.TicketListQuery
import taxi.tap30.driver.mapper.TicketTreeMapper
import taxi.tap30.driver.view.TicketListView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter
import timber.log.Timber

class TicketTreePresenter(private val getTickets: TicketListQuery,
                          private val ticketTreeViewModelDataMapper: TicketTreeMapper) : AttachedViewPresenter<TicketListView>() {

    override fun onFirstAttach() {
        super.onFirstAttach()
        loadTickets()
    }

    private fun loadTickets() {

        runWhenAttached { it.showListLoading() }
        addDisposable(getTickets.execute(null)
                .map(ticketTreeViewModelDataMapper)
                .subscribe({ tickets ->
                    runWhenAttached {
                        it.hideLoading()
                        it.showBranches(tickets)
                    }
                }, {
                    Timber.e("Error in getting tickets $it")
                    // On failure no branches are shown and the view gets no error message.
                    runWhenAttached { it.hideLoading() }
                })
        )
    }
}
