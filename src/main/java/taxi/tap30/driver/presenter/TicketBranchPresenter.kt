/*
 * Backs one level of the ticket tree. On first attach it copies the view's branch list and has the
 * view's filter inject the ticket-creation use case and error mapper. On every attach it pushes
 * that list back into the view. A selected node either enables submit, appends one leaf child, or
 * appends all of its children. submitSelected sends the chosen branch as a ReportTicket with no
 * text, so it depends on onFirstAttach having set branches and both injected fields.
 */
package taxi.tap30.driver.presenter

import javax.inject.Inject
import taxi.tap30.driver.domain.ErrorMapper
import taxi.tap30.driver.domain.entity.ReportTicket
import taxi.tap30.driver.domain.entity.TreeNodeType
import taxi.tap30.driver.domain.ticket.TicketCreate
import taxi.tap30.driver.view.TicketTreeView
import taxi.tap30.driver.viewmodel.TicketTreeBranchViewModel
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter
import timber.log.Timber

class TicketBranchPresenter : AttachedViewPresenter<TicketTreeView>() {

    @Inject
    lateinit var submitTicket: TicketCreate
    @Inject
    lateinit var errorParser: ErrorMapper
    /**
     * Kept from the first view so a re-attached view gets the same list back; null until
     * onFirstAttach reads it.
     */
    private var branches: ArrayList<TicketTreeBranchViewModel>? = null


    override fun onFirstAttach() {
        super.onFirstAttach()
        branches = view?.branches
        // the view's component injects submitTicket and errorParser
        view?.run {
            filter?.inject(this@TicketBranchPresenter)
        }

    }

    override fun onViewAttached(view: TicketTreeView) {
        super.onViewAttached(view)
        // Skipped while branches is null, so a view is never handed an empty replacement.
        branches?.let {
            view.setBranches(it)
        }


    }

    fun onTicketSelected(ticket: TicketTreeBranchViewModel) {
        // RADIO nodes never expand. The submit button is enabled instead.
        if (ticket.type == TreeNodeType.RADIO) {
            runWhenAttached { it.enableSubmit() }
            return
        }
        // A node with exactly one LEAF child appends that child as a single branch. Two children,
        // or one non-leaf child, append the whole list. No children changes nothing.
        if (ticket.children.size == 1 && ticket.children[0].type == TreeNodeType.LEAF) {
            runWhenAttached { it.appendBranch(ticket.children[0]) }
        } else if (ticket.children.isNotEmpty()) {
            runWhenAttached { it.appendBranches(ticket.children) }
        }


    }

    /**
     * selectedIndex indexes branches and must be non-null and in range, or the !! or the index
     * throws. rideId fills the ride-id slot of ReportTicket.
     */
    fun submitSelected(selectedIndex: Int?, rideId: Int) {
        // Loading is shown before the request, and both callbacks hide it again.
        runWhenAttached { it.showSubmitLoading() }
        addDisposable(
                submitTicket.execute(ReportTicket(branches!![selectedIndex!!].title, branches!![selectedIndex!!].priority, rideId, null))
                        .subscribe({
                            runWhenAttached {
                                it.hideSubmitLoading()
                                it.onTicketSubmitted()
                            }

                        }, { throwable ->
                            runWhenAttached {
                                it.hideSubmitLoading()
                                it.showBranchError(errorParser.mapErrorToMessage(throwable))
                            }
                            // Logged outside runWhenAttached, so the failure is recorded even with
                            // no view attached.
                            Timber.e(throwable.toString())
                        })

        )
    }


}
