/*
 * Pages are fetched with the id of the last message held as the cursor and appended to one
 * in-memory list. The whole list is shown again after each page and after each handled message
 * event. isLoading stops a second request from starting while one runs, and endReached stops
 * paging after the first empty page. Events from watchMessages mark a message read or drop it in
 * that same list, so both paths render from it.
 */
package taxi.tap30.driver.presenter

import ir.snappis.tcanal.R
import timber.log.Timber
import taxi.tap30.driver.domain.entity.CondensedMessage
import taxi.tap30.driver.domain.entity.MessageEvent
import taxi.tap30.driver.domain.message.GetMessageList
import taxi.tap30.driver.domain.message.GetMessageList.GetMessageListParams
import taxi.tap30.driver.domain.message.WatchMessages
import taxi.tap30.driver.view.EarningsView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

/**
 * Messages of the view's category, page by page; read and deleted messages are updated in place.
 */
class MessageListPresenter(
    private val getMessageList: GetMessageList,
    private val watchMessages: WatchMessages
) : AttachedViewPresenter<EarningsView>() {

    /**
     * Its last element's id is the cursor for the next request, so the first request, made while
     * it is empty, carries a null id.
     */
    private val messages = mutableListOf<CondensedMessage>()
    private var isLoading = false
    /**
     * Nothing here sets this back to false, so after one empty page loadMessages returns early for
     * the life of this presenter.
     */
    private var endReached = false

    override fun onFirstAttach() {
        super.onFirstAttach()
        observeMessageEvents()
        loadMessages()
    }

    /**
     * Loads the page after the last message loaded; an empty page ends the list.
     */
    fun loadMessages() {
        // With no view attached there is no category, and nothing is requested or flagged.
        val category = view?.getMessageCategory() ?: return
        if (isLoading || endReached) return
        isLoading = true
        runWhenAttached { it.setRefreshing(true) }
        addDisposable(
            getMessageList.execute(GetMessageListParams(category, messages.lastOrNull()?.id))
                .subscribe({ page ->
                    isLoading = false
                    // Example: pages of 3 and then 0 messages. The second page sets endReached and
                    // adds nothing, leaving the 3 on screen.
                    if (page.isEmpty()) endReached = true
                    messages.addAll(page)
                    runWhenAttached {
                        it.setRefreshing(false)
                        it.hideProgressBar()
                        showMessages(it)
                    }
                }, { error ->
                    isLoading = false
                    Timber.e(error.toString())
                    runWhenAttached {
                        it.setRefreshing(false)
                        it.showError(error, it.getResources()?.getString(R.string.errorparser_serverunknownerror))
                    }
                })
        )
    }

    private fun observeMessageEvents() {
        addDisposable(
            watchMessages.execute(Unit).subscribe({ event ->
                when (event) {
                    is MessageEvent.ReadMessage -> messages.indexOfFirst { it.id == event.id }.let { index ->
                        if (index >= 0) messages[index] = messages[index].copy(read = true)
                    }
                    is MessageEvent.DeletedMessage -> messages.removeAll { it.id == event.id }
                    is MessageEvent.UnreadCountUpdated -> return@subscribe
                }
                // Every handled event redraws. UnreadCountUpdated has already returned above and
                // leaves the list unchanged.
                runWhenAttached { showMessages(it) }
            }, {
                Timber.e(it.toString())
            })
        )
    }

    private fun showMessages(view: EarningsView) {
        // The view gets a copy, so later changes to messages do not alter the list it holds.
        if (messages.isEmpty()) view.hideEarnings() else view.showEarnings(messages.toList())
    }
}
