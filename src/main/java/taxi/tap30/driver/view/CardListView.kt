/*
 * Declares the calls that drive a screen of referred users and their referral reward: showing
 * items and info, paging, submitting, titles, messages, errors and referral loading.
 */
package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.ReferralReward
import taxi.tap30.driver.domain.entity.ReferredUser

interface CardListView {
    fun hideReferralLoading()
    fun showAlreadyReferredDialog()
    fun showCardItems(cardItems: List<ReferredUser>)
    fun showCardInfo(cardInfo: ReferralReward)
    fun setLoadingMore(enabled: Boolean)
    fun showCardsError(errorMessage: String?)
    fun setSubmitting(visible: Boolean)
    fun showCardsTitle(title: String?)
    fun showCardsMessage(phoneNumber: String)
    fun showReferralLoading()
}
