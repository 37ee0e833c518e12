/*
 * Sets up the home tabs on first attach. It requests a rating message, resets the last active
 * drive id and selects the home page, then subscribes to negative-credit events and message
 * events, and finally fetches the unread count. The tab badge is set only from UnreadCountUpdated
 * message events. The unread-count fetch discards its result and uses retryCount only to retry a
 * failure once. Every stream here only logs or prints its errors.
 */
package taxi.tap30.driver.presenter

import timber.log.Timber
import taxi.tap30.driver.domain.driver.GetRatingMessage
import taxi.tap30.driver.domain.g.drive.ClearDriveIdUseCase
import taxi.tap30.driver.domain.message.GetUnreadMessageCount
import taxi.tap30.driver.domain.message.GetUnreadMessageCount.GetUnreadMessageCountParams
import taxi.tap30.driver.domain.message.WatchMessages
import taxi.tap30.driver.domain.entity.MessageEvent
import taxi.tap30.driver.domain.repository.PaymentRepository
import taxi.tap30.driver.domain.subject.BooleanSubject
import taxi.tap30.driver.view.TabBadgeView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

class HomePresenter(
        private val negativeCreditActionBus: BooleanSubject,
        private val getRatingMessage: GetRatingMessage,
        private val updateLastActiveDriveId: ClearDriveIdUseCase,
        private val getMessageEvents: WatchMessages,
        private val getUnreadMessageCount: GetUnreadMessageCount,
        private val userRepository: PaymentRepository
) : AttachedViewPresenter<TabBadgeView>() {

    /**
     * Counts consecutive failures of fetchUnreadCount, and a success resets it to 0. Trace: a
     * first failure makes it 1 and starts a retry, and a second failure makes it 2 and stops. Only
     * one request runs at a time, because the retry starts from the error callback.
     */
    private var retryCount = 0

    override fun onFirstAttach() {
        super.onFirstAttach()
        fetchRatingMessage()
        resetLatestRideId()
        // The home page is selected before the subscriptions below. From here on the badge changes
        // only through message events.
        view?.showHomePage()
        observeNegativeCredit()
        observeMessageEvents()
        fetchUnreadCount()
    }

    private fun fetchUnreadCount() {
        addDisposable(
                getUnreadMessageCount.execute(
                        GetUnreadMessageCountParams(shouldUseCache = false)
                )
                        .subscribe({
                            // The returned count is discarded here; only the retry counter is
                            // reset.
                            retryCount = 0
                        }, {
                            it.printStackTrace()
                            retryCount++
                            // a failed fetch is retried once
                            if (retryCount <= 1) fetchUnreadCount()
                        })
        )
    }

    private fun observeMessageEvents() {
        addDisposable(
                getMessageEvents.execute(Unit).subscribe({
                    // Any other MessageEvent type is ignored. Because the view is reached through
                    // view?., an update that arrives with no view attached is dropped, not
                    // deferred.
                    if (it is MessageEvent.UnreadCountUpdated)
                        view?.setTabBadge(it.unreadMessageData.getTotalUnreadCount(), it.unreadMessageData.hasUnreadPrivate())
                }, {
                    it.printStackTrace()
                })
        )
    }

    private fun resetLatestRideId() {
        // Called with a fixed argument. The outcome is only logged and never reaches the view.
        addDisposable(
                updateLastActiveDriveId.execute("")
                        .subscribe(
                                {
                                    Timber.d("Latest active ride-id is successfully updated to -1, cause ride is finished...")
                                }
                                ,
                                {
                                    Timber.e("Unusual error occurred, could not update latest active ride-id into -1, after ride finished... $it")
                                }
                        )

        )
    }

    private fun observeNegativeCredit() {
        addDisposable(
                negativeCreditActionBus.toObservable()
                        .subscribe(
                                {
                                    // The emitted Boolean is ignored. Any event, true or false,
                                    // opens the credit page.
                                    view?.openCreditPage()
                                },
                                {
                                    Timber.d("An error occurred while trying to catch negative credit action event..." + it.message)
                                })
        )
    }

    private fun fetchRatingMessage() {
        addDisposable(
                getRatingMessage.execute(null)
                        .subscribe({ message ->
                            if (message.text != "")
                                // Only a rating message with non-empty text opens the dialog; any
                                // other message is silently dropped.
                                runWhenAttached {
                                    view?.showMessageDialog(message)
                                }
                        }, {
                            // The error is logged at debug level only, so the user sees nothing
                            // when the message cannot be loaded.
                            Timber.d("Unusual error occurred, could not get rating message..." + it.message)
                        })
        )
    }
}
