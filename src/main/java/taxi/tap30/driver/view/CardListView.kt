package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.ReferralReward
import taxi.tap30.driver.domain.entity.ReferredUser

interface CardListView {
    fun showCardsLoading()
    fun hideCardsLoading()
    /**
     * Takes a MutableList, so the implementation can change the list the caller holds.
     */
    fun showCardItems(cardItems: MutableList<ReferredUser>)
    fun showCardInfo(cardInfo: ReferralReward)
    fun setCardsEnabled(enabled: Boolean)
    fun showCardsError(errorMessage: String)
    fun setCardsVisible(visible: Boolean)
    fun showCardsTitle(title: String)
    fun showCardsMessage(message: String)
    fun hideCards()
}
