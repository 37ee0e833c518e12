/*
 * A serializable location sample that pairs a Location2 with its timestamp, accuracy, speed and
 * bearing.
 */
package taxi.tap30.driver.domain.entity

import java.io.Serializable

data class DriverLocation(
    val tap30Location: Location2,
    val timestamp: Long,
    val accuracy: Float,
    val speed: Float,
    val bearing: Float
) : Serializable
