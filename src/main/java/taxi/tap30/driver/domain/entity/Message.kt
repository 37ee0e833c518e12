/*
 * A message with an HtmlString body, a threeten timestamp, a read flag and a nullable attachment
 * list.
 */
package taxi.tap30.driver.domain.entity

data class Message(
        val id: String,
        val title: String,
        val imageUrl: String?,
        val content: HtmlString,
        val date: org.threeten.bp.LocalDateTime,
        val read: Boolean,
        val attachments: List<MessageAttachment>?
)
