/*
 * Retrofit endpoints for driver messages, each returning an RxJava Single that wraps an
 * ApiResponse: counting unread items, paging one category's list, and fetching or deleting a
 * single message by id.
 */
package taxi.tap30.api

import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MessageApi {

    /**
     * The result is a list of unread counts, not a single number.
     */
    @GET("v2/message/unreadCount")
    fun getUnreadMessagesCount(): Single<ApiResponse<List<UnreadMessageCountDto>>>

    // GET    v2/message/    getMessageList
    @GET("v2/message/")
    fun getMessageList(
        @Query("category") type: String,
        @Query("afterId") lastMessageId: String?,
        @Query("itemCount") itemCount: Int = 20
    ): Single<ApiResponse<List<CondensedMessageDto>>>

    @GET("v2/message/{messageId}")
    fun getMessageDetails(
        @Path("messageId") messageId: String
    ): Single<ApiResponse<MessageDto>>

    @DELETE("v2/message/{messageId}")
    fun deleteMessage(
        @Path("messageId") messageId: String
    ): Single<ApiResponse<DeleteMessageResponse>>
}
