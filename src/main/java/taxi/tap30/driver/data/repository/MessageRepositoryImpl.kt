/*
 * Serves the driver's message inbox. It fetches per-category unread counts, message pages and
 * message details from MessageApi, and keeps the results in memory in this instance. Fetching the
 * unread summary stores it. Opening an unread message for the first time lowers that stored count
 * for the caller-given category. Summary updates, reads and deletions are all posted to one event
 * bus, which observeMessages exposes. getMessageList records already-read messages and
 * getMessageDetail records newly opened ones in the same id set, so each message lowers the count
 * at most once.
 */
package taxi.tap30.driver.data.repository

import io.reactivex.Observable
import io.reactivex.Single
import taxi.tap30.api.MessageApi
import taxi.tap30.api.MessageAttachmentTypeDto
import taxi.tap30.driver.domain.entity.AttachmentType
import taxi.tap30.driver.domain.entity.HtmlString
import taxi.tap30.driver.domain.entity.Message
import taxi.tap30.driver.domain.entity.MessageAttachment
import taxi.tap30.driver.domain.entity.MessageEvent
import taxi.tap30.driver.domain.entity.UnreadMessageCount
import taxi.tap30.driver.domain.entity.UnreadMessageData
import taxi.tap30.driver.domain.entity.CondensedMessage
import taxi.tap30.driver.domain.entity.PublicityType
import taxi.tap30.driver.domain.repository.ChatRepository
import taxi.tap30.driver.domain.subject.DriveSubject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class MessageRepositoryImpl(
    private val messageApi: MessageApi
) : ChatRepository {
    /**
     * Last unread summary from the server, later adjusted locally when messages are opened. It
     * stays null until the first successful uncached fetch.
     */
    private var cachedUnreadSummary: UnreadMessageData? = null
    /**
     * Shared event stream. Uncached summary fetches, first-time opens and successful deletes all
     * post to it.
     */
    private val eventBus = DriveSubject()
    /**
     * Holds ids of messages known to be read or already counted as opened. An id in this set never
     * lowers the unread count again.
     */
    private val unreadMessageIds = mutableSetOf<String>()
    /**
     * Detail cache keyed by message id. A hit skips both the network call and the unread
     * bookkeeping.
     */
    private val cachedMessages = mutableMapOf<String, Message>()

    override fun getUnreadSummary(cached: Boolean): Single<UnreadMessageData> =
        when {
            // With cached set, the answer comes only from memory. If no summary has been stored
            // yet, Single.never neither emits nor fails, so the subscriber waits until it
            // disposes.
            cached -> {
                cachedUnreadSummary?.let {
                    Single.just(it)
                } ?: Single.never()
            }
            else -> messageApi
                .getUnreadMessagesCount()
                .map { unreadCountResponse ->
                    UnreadMessageData(
                        unreadCountResponse
                            .data
                            .filter {
                                // Unsupported types are dropped here, so findByType only ever
                                // receives types listed in acceptedTypes.
                                PublicityType
                                    .acceptedTypes
                                    .contains(it.type)
                            }
                            .map {
                                // Each kept server entry becomes one count, with its type string
                                // turned into the matching PublicityType.
                                UnreadMessageCount(
                                    type = PublicityType.findByType(it.type),
                                    unreadCount = it.unreadCount
                                )
                            }
                    )
                }
                .doOnSuccess {
                    // The summary is stored before the event is sent, so a listener that reacts by
                    // calling getUnreadSummary(true) receives this same summary.
                    cachedUnreadSummary = it

                    eventBus.send(
                        MessageEvent.UnreadCountUpdated(
                            unreadMessageData = it
                        )
                    )
                }
        }

    override fun getMessageList(
        category: PublicityType,
        paginationKey: String?
    ): Single<List<CondensedMessage>> {
        return messageApi
            .getMessageList(
                type = category.type,
                lastMessageId = paginationKey
            )
            .map {
                it.data.map { it ->
                    // Messages already read are remembered so that opening them changes no unread count
                    if (it.read) {
                        // Messages the server already marks read are recorded here, so a later
                        // getMessageDetail on them sends no ReadMessage event and changes no
                        // count.
                        unreadMessageIds.add(it.id)
                    }

                    // A space between the date and time parts is replaced with 'T' so
                    // ISO_DATE_TIME can parse it. If parsing still fails, the exception thrown
                    // inside map reaches the subscriber as the Single's error.
                    val date = LocalDateTime.parse(it.date.replace(" ", "T"), DateTimeFormatter.ISO_DATE_TIME)

                    CondensedMessage(
                        id = it.id,
                        category = category,
                        title = it.title,
                        shortMessage = it.shortMessage,
                        date = date,
                        read = it.read
                    )
                }
            }
    }

    override fun getMessageDetail(messageId: String, messageCategory: PublicityType): Single<Message> =
        when {
            // The cache is checked when getMessageDetail is called, not when the Single is
            // subscribed. A hit returns the stored Message with no event and no count change.
            cachedMessages.containsKey(messageId) -> {
                Single.just(cachedMessages[messageId])
            }
            else -> {
                messageApi
                    .getMessageDetails(messageId)
                    .map { messageDetailResponse ->
                        Message(
                            id = messageDetailResponse.data.id,
                            title = messageDetailResponse.data.title,
                            imageUrl = messageDetailResponse.data.imageUrl,
                            content = HtmlString(
                                value = messageDetailResponse.data.content
                            ),
                            date = LocalDateTime.parse(messageDetailResponse.data.date, DateTimeFormatter.ISO_DATE_TIME),
                            read = messageDetailResponse.data.read,
                            attachments = messageDetailResponse
                                .data
                                .attachments
                                ?.map {
                                    // The when is an expression, so it must stay exhaustive: a new
                                    // MessageAttachmentTypeDto constant stops compilation until a
                                    // branch is added here. A null attachment list stays null
                                    // because of the ?.map above.
                                    MessageAttachment(
                                        type = when (it.type) {
                                            MessageAttachmentTypeDto.LINK -> AttachmentType.LINK
                                            MessageAttachmentTypeDto.VIDEO -> AttachmentType.VIDEO
                                            MessageAttachmentTypeDto.AUDIO -> AttachmentType.AUDIO
                                            MessageAttachmentTypeDto.IMAGE -> AttachmentType.IMAGE
                                            MessageAttachmentTypeDto.DOC -> AttachmentType.DOC
                                        },
                                        title = it.title,
                                        url = it.url
                                    )
                                }
                        )
                    }
                    .doOnSuccess {
                        // The cache key is the id from the response, not the messageId argument.
                        cachedMessages[it.id] = it

                        // A message opened for the first time lowers the cached unread count of its category
                        if (!unreadMessageIds.contains(it.id) && !it.read) {
                            unreadMessageIds.add(it.id)

                            eventBus.send(
                                MessageEvent.ReadMessage(
                                    id = it.id
                                )
                            )

                            // Only entries whose type equals the messageCategory passed by the
                            // caller are decremented. For example, counts of 3 for that category
                            // and 1 for another become 2 and 1. With no summary cached yet, only
                            // the ReadMessage event is sent.
                            cachedUnreadSummary?.let { unreadMessageData ->
                                val updatedCount = unreadMessageData.unreadCount.map { unreadCount ->
                                    when {
                                        unreadCount.type == messageCategory -> {
                                            unreadCount.copy(
                                                unreadCount = unreadCount.unreadCount - 1
                                            )
                                        }
                                        else -> unreadCount
                                    }
                                }

                                val updatedSummary = unreadMessageData.copy(
                                    unreadCount = updatedCount
                                )

                                cachedUnreadSummary = updatedSummary
                                eventBus.send(
                                    MessageEvent.UnreadCountUpdated(
                                        unreadMessageData = updatedSummary
                                    )
                                )
                            }
                        }
                    }
            }
        }

    /**
     * The DeletedMessage event carries the requested id and fires only after the API call
     * succeeds. The response value is dropped and replaced by Unit.
     */
    override fun deleteMessage(messageId: String) =
        messageApi
                .deleteMessage(
                    messageId = messageId
                )
                .doOnSuccess {
                    eventBus.send(
                        MessageEvent.DeletedMessage(
                            id = messageId
                        )
                    )
                }
                .map { Unit }

    override fun observeMessages(): Observable<MessageEvent> = eventBus
        .toObservable()
}
