/*
 * Keeps a running inbox message count and summary for an attached TripItemView. On first attach it
 * subscribes to a bus of newly received messages and to the stored inbox info, both through
 * addDisposable, and both write the same messageCount field. Each bus event bumps the count,
 * persists an InboxInfo with it and then updates the view. A stored-info emission replaces the
 * count and shows the last dashboard message.
 */
package taxi.tap30.driver.presenter

import timber.log.Timber
import core.executor.PostExecutionThread
import io.reactivex.functions.Consumer
import taxi.tap30.driver.domain.datastore.InboxInfoDataStore
import taxi.tap30.driver.domain.entity.InboxInfo
import taxi.tap30.driver.domain.driver.GetInboxInfo
import taxi.tap30.driver.domain.subject.ProfileSubject
import taxi.tap30.driver.view.TripItemView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

class InboxPresenter(
    private val newMessageReceiveBus: ProfileSubject,
    private val getInboxInfo: GetInboxInfo,
    private val inboxInfoDataStore: InboxInfoDataStore,
    private val postExecutionThread: PostExecutionThread
) : AttachedViewPresenter<TripItemView>() {

    /**
     * Starts at zero and is shared by both streams. Each bus event increments it, and each stored
     * inbox info overwrites it with dashboardMessagesCount once applied.
     */
    private var messageCount: Int = 0

    override fun onFirstAttach() {
        super.onFirstAttach()
        // New messages are subscribed before the stored info, so an event arriving first counts
        // from zero and saves InboxInfo(message, 1). A later stored emission then replaces that
        // count.
        subscribeNewMessages()
        subscribeInboxInfo()
    }

    private fun subscribeInboxInfo() {
        addDisposable(getInboxInfo.execute(null)
                .subscribe({ inboxInfo ->
                    // The stored count is only taken over once a view is attached
                    runWhenAttached {
                        messageCount = inboxInfo.dashboardMessagesCount
                        view?.showTripSummary(inboxInfo.lastDashboardMessage)
                    }
                }, InboxInfoErrorLogger))
    }

    private fun subscribeNewMessages() {
        addDisposable(
            newMessageReceiveBus.toObservable()
                .observeOn(postExecutionThread.getScheduler())
                .subscribe({ event ->

                    messageCount++
                    saveMessage(
                        InboxInfo(event.newMessage!!, messageCount)
                    )
                    runWhenAttached {
                        view?.run {
                            // The inbox is highlighted before the new message summary is shown.
                            highlightNewMessage()
                            showTripSummary(event.newMessage!!)
                        }


                    }
                }, MessageReceiveErrorLogger)
        )
    }

    private fun saveMessage(inboxInfo: InboxInfo) {
        inboxInfoDataStore.save(inboxInfo)
    }

    /**
     * Both loggers only write the throwable's message at debug level, and the failed stream is not
     * resubscribed.
     */
    private object InboxInfoErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logError(t)
        }

        private fun logError(t: Throwable) {
            Timber.d(t.message)
        }
    }

    private object MessageReceiveErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logError(t)
        }

        private fun logError(t: Throwable) {
            Timber.d(t.message)
        }
    }
}
