/*
 * Declares calls for rating and score loading and for showing a DriverRate.
 */
package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.DriverRate

interface RatingView {
    fun showRatingLoading()
    fun showScoreLoading()
    fun hideScoreLoading()
    fun showRate(rate: DriverRate)
}
