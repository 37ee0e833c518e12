/*
 * Summarises one message by category, title, short text, read flag and a ThreeTenBP LocalDateTime
 * date.
 */
package taxi.tap30.driver.domain.entity

data class CondensedMessage(
        val id: String,
        val category: PublicityType,
        val title: String,
        val shortMessage: String,
        val date: org.threeten.bp.LocalDateTime,
        val read: Boolean
)
