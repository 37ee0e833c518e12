package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.ReferralReward
import taxi.tap30.driver.domain.entity.ReferredUser

interface CardListView {
    fun showCardsLoading()
    fun hideCardsLoading()
    fun showCardItems(cardItems: List<ReferredUser>)
    fun showCardInfo(cardInfo: ReferralReward)
    fun setCardsEnabled(enabled: Boolean)
    fun showCardsError(errorMessage: String?)
    fun setCardsVisible(visible: Boolean)
    fun showCardsTitle(title: String?)
    fun showCardsMessage(message: String)
    fun hideCards()
}
