package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.DriverRate

interface RatingDialogView {
    fun showRatingStars()
    fun hideRatingStars()
    fun showRatingSubmit()
    fun hideRatingSubmit()
    fun showRatingComment()
    fun hideRatingComment()
    fun showRatingDialog(driverRate: DriverRate?)
    /**
     * The error arrives as a Throwable, not a String.
     */
    fun showRatingError(throwable: Throwable?)
    fun setRatingEnabled(enabled: Boolean)
    fun showRatingMessage(message: String)
    fun setRatingVisible(visible: Boolean)
    fun showRatingTitle(ratingTitle: String)
}
