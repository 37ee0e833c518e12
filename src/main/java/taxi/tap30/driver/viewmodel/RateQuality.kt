/*
 * Two-level rating value, good or bad, held in RateViewModel.rate.
 */
package taxi.tap30.driver.viewmodel

enum class RateQuality {
    GOOD, BAD
}
