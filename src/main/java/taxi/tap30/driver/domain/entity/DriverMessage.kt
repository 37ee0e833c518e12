package taxi.tap30.driver.domain.entity

/**
 * Simple data class to hold a driver message
 */
data class DriverMessage(
        val title: String,
        val text: String
)
