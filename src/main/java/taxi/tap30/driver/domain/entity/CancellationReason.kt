/*
 * Holds a cancellation reason's text and code; notice and inactivity timestamp default to null.
 */
package taxi.tap30.driver.domain.entity

data class CancellationReason(
        val text: String,
        val code: String,
        val notice: String? = null,
        val inactiveUntilTimeStamp: Long? = null
)
