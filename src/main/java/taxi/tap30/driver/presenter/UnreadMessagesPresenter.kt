/*
 * Counts come from two sources that feed the same display path. One is a single
 * GetUnreadMessageCount request that allows cached data; the other is the UnreadCountUpdated
 * events from watchMessages, and other event types are ignored. Each result is passed whole to
 * showUnreadCounts.
 */
package taxi.tap30.driver.presenter

import timber.log.Timber
import taxi.tap30.driver.domain.entity.MessageEvent
import taxi.tap30.driver.domain.entity.UnreadMessageData
import taxi.tap30.driver.domain.message.GetUnreadMessageCount
import taxi.tap30.driver.domain.message.GetUnreadMessageCount.GetUnreadMessageCountParams
import taxi.tap30.driver.domain.message.WatchMessages
import taxi.tap30.driver.view.NotificationView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

/**
 * Unread message count of each message category, for the message tabs.
 */
class UnreadMessagesPresenter(
    private val watchMessages: WatchMessages,
    private val getUnreadMessageCount: GetUnreadMessageCount
) : AttachedViewPresenter<NotificationView>() {

    override fun onFirstAttach() {
        super.onFirstAttach()
        addDisposable(
            watchMessages.execute(Unit).subscribe({
                if (it is MessageEvent.UnreadCountUpdated) showUnreadCounts(it.unreadMessageData)
            }, {
                Timber.e(it.toString())
            })
        )
        addDisposable(
            getUnreadMessageCount.execute(GetUnreadMessageCountParams(shouldUseCache = true))
                .subscribe({ showUnreadCounts(it) }, { Timber.e(it.toString()) })
        )
    }

    /**
     * Each entry reaches the view as its own showNotificationItem call, and an empty unreadCount
     * list makes no call.
     */
    private fun showUnreadCounts(unreadMessageData: UnreadMessageData) {
        runWhenAttached { view ->
            unreadMessageData.unreadCount.forEach { view.showNotificationItem(it) }
        }
    }
}
