package taxi.tap30.driver.domain.entity

/**
 * Simple object to handle driver rate
 */
data class DriverRate(
        val averageScore: Float,
        val averageScoreText: String,
        val scoreDescription: String,
        val scoreColor: String,
        val hasComments: Boolean,
        val termsAndConditionsUrl: String,
        val comments: List<String>?,
        val criticsAndSuggestions: CriticsAndSuggestions?,
        val termsAndConditions: List<DriverMessage>
)
