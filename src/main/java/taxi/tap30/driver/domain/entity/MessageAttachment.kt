/*
 * Pairs an attachment kind with a title and the URL it points to.
 */
package taxi.tap30.driver.domain.entity

data class MessageAttachment(
    val type:AttachmentType,
    val title:String,
    val url: String
)
