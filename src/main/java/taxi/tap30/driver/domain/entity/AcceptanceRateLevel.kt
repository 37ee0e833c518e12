package taxi.tap30.driver.domain.entity

/**
 * Type of homepage design on app
 */
enum class AcceptanceRateLevel {
    LOW_ACCEPTANCE_RATE,
    HIGH_ACCEPTANCE_RATE,
    /**
     * NO_ACTIVITY stands apart from the two rate levels as a third state.
     */
    NO_ACTIVITY
}
