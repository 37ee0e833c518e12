/*
 * Handles the last step of a ticket: it renders the branch chosen earlier and acts on submit. The
 * branch is read from the view once, on first attach, and each later attach redraws the view from
 * it according to its TreeAction. On submit, DESCRIPTION and CALL look up the support phone number
 * for the view to call, while TICKET sends a ReportTicket carrying the entered text. Dependencies
 * come through the constructor. Results reach the view only through runWhenAttached, and each
 * request is registered with addDisposable.
 */
package taxi.tap30.driver.presenter

import taxi.tap30.driver.domain.ErrorMapper
import taxi.tap30.driver.domain.entity.ReportTicket
import taxi.tap30.driver.domain.entity.TreeAction
import taxi.tap30.driver.domain.support.SupportPhoneNumberQuery
import taxi.tap30.driver.domain.ticket.TicketCreate
import taxi.tap30.driver.view.TicketView
import taxi.tap30.driver.viewmodel.TicketTreeBranchViewModel
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter
import timber.log.Timber

class TicketSubmitPresenter(private val submitTicket: TicketCreate,
                            private val getSupportNumber: SupportPhoneNumberQuery,
                            private val errorParser: ErrorMapper) : AttachedViewPresenter<TicketView>() {

    /**
     * Stays null if the view has no branch, in which case nothing is drawn and submitText does
     * nothing.
     */
    private var selectedTicket: TicketTreeBranchViewModel? = null

    override fun onFirstAttach() {
        super.onFirstAttach()
        selectedTicket = view?.branch
    }

    override fun onViewAttached(view: TicketView) {
        super.onViewAttached(view)
        // Each action sets the title, the description or ticket field, and how the submit button is
        // enabled, so a re-attached view is rebuilt from selectedTicket alone.
        selectedTicket?.apply {
            when (action) {
                TreeAction.DESCRIPTION -> {
                    view.showTicketTitle(title)
                    view.showDescription(description)
                    view.enableSubmit()
                }
                TreeAction.CALL -> {
                    view.showTicketTitle(title)
                    view.showDescription(null)
                    view.enableSubmit()
                }
                TreeAction.TICKET -> {
                    view.showTicketTitle(title)
                    view.showTicket(label, hint, filedType)
                    view.enableSubmitOnInput()
                }
                // A branch with no action leaves the view as it is.
                null -> {}
            }
        }
    }

    fun submitText(text: String, rideId: Int) {

        selectedTicket?.apply {
            // The typed text is ignored for these two actions; only the support number is fetched.
            if (action == TreeAction.DESCRIPTION || action == TreeAction.CALL) {
                loadSupportNumber()
            } else if (action == TreeAction.TICKET) {
                // Passes the selected model itself, because inside apply `this` is the branch view
                // model.
                submitTicket(this, text, rideId)
            }
        }
    }

    private fun loadSupportNumber() {

        addDisposable(getSupportNumber.execute(null)
                .subscribe({ phoneNumber ->
                    runWhenAttached { it.callSupport(phoneNumber) }
                }, {
                    // A failure is only logged: no loading state was shown and the view gets no
                    // message.
                    Timber.e(it.toString())
                }))
    }

    private fun submitTicket(model: TicketTreeBranchViewModel, text: String, rideId: Int) {
        // Loading is hidden in both callbacks. On error the message is shown before the loader is
        // hidden.
        runWhenAttached { it.showLoading() }
        addDisposable(
                submitTicket.execute(ReportTicket(model.title, model.priority, rideId, text))
                        .subscribe({
                            runWhenAttached {
                                it.hideLoading()
                                it.showSubmitted()
                            }
                        }, { throwable ->
                            runWhenAttached {
                                it.showSubmitError(errorParser.mapErrorToMessage(throwable))
                                it.hideLoading()
                            }
                        })
        )
    }

}
