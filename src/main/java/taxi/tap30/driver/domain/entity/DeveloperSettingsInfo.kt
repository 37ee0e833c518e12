/*
 * Holds developer location settings and turns them into a DriverLocation only when the mock
 * location flag is on.
 */
package taxi.tap30.driver.domain.entity

data class DeveloperSettingsInfo(
    private val isUserMockLocationUsed: Boolean,
    val lat: Float,
    val lon: Float,
    private val accuracy: Float,
    private val bearing: Float,
    val interval: Int,
    val speed: Float
) {

    /**
     * Returns null if mock use is off or lat is exactly 0f. Otherwise it stamps the current time
     * and uses 0f for speed.
     */
    fun toLocation() = if (!isUserMockLocationUsed || lat == 0f)
        null
    else
        DriverLocation(
            Location(latitude = lat.toDouble(), longitude = lon.toDouble()),
            timestamp = System.currentTimeMillis(),
            accuracy = accuracy,
            speed = 0f,
            bearing = bearing
        )

}
