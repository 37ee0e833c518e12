/*
 * Declares calls for a rating dialog: score loading, showing the score or a retry for a throwable,
 * congestion state, the avatar, and opening support or a url.
 */
package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.DriverRate

interface RatingDialogView {
    fun openSupport()
    fun restartAfterAccountDeletion()
    fun hideCongestionPass()
    fun showCongestionLoading()
    fun showScoreLoading()
    fun hideScoreLoading()
    /**
     * The rate may be null, so implementations must handle a missing score.
     */
    fun showScore(driverRate: DriverRate?)
    fun showScoreRetry(throwable: Throwable?)
    fun setCongestionChecked(checked: Boolean)
    fun openTelegram(url: String)
    fun stopCongestionLoading(checked: Boolean)
    fun showAvatar(image: String)
}
