/*
 * Holds a report's subject, priority and ride id; only text is nullable.
 */
package taxi.tap30.driver.domain.entity

data class ReportTicket(
    val subject: String,
    val priority: Int,
    val rideId: Int,
    val text: String?
)
