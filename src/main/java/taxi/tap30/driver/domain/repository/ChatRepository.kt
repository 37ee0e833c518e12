/*
 * Declares the chat and inbox contract: an Observable of message events for live changes, plus
 * one-shot Singles for listing, detail, unread summary and deletion, with PublicityType selecting
 * which set of messages a list or detail call addresses.
 */
package taxi.tap30.driver.domain.repository

import io.reactivex.Observable
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.CondensedMessage
import taxi.tap30.driver.domain.entity.Message
import taxi.tap30.driver.domain.entity.MessageEvent
import taxi.tap30.driver.domain.entity.PublicityType
import taxi.tap30.driver.domain.entity.UnreadMessageData

interface ChatRepository {

    /**
     * Emits Unit on success instead of returning a Completable.
     */
    fun deleteMessage(id: String): Single<Unit>

    fun observeMessages(): Observable<MessageEvent>
    /**
     * cached chooses between a cached and a fresh summary.
     */
    fun getUnreadSummary(cached: Boolean): Single<UnreadMessageData>
    /**
     * inboxType is nullable and is passed along with the required PublicityType.
     */
    fun getMessageList(publicityType: PublicityType, inboxType: String?): Single<List<CondensedMessage>>
    /**
     * Detail lookup needs the same PublicityType as the list the id came from.
     */
    fun getMessageDetail(id: String, publicityType: PublicityType): Single<Message>
}
