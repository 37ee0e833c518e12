/*
 * Wraps one flag saying whether the positive credit threshold is enabled.
 */
package taxi.tap30.driver.domain.entity

data class PositiveCreditThreshold(val isEnabled: Boolean)
