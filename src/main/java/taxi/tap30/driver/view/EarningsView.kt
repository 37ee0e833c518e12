package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.CondensedMessage
import taxi.tap30.driver.domain.entity.PublicityType

interface EarningsView : BaseView, ResourcesView {
    fun showEarnings(earningList: List<CondensedMessage>)
    /**
     * The Throwable is non-null, so callers must pass one whatever the value of passed.
     */
    fun showEarningsResult(passed: Boolean, e: Throwable, selectedLocation: String)
    fun showEarningsTitle(earningsTitle: String)
    fun showEarningsError(message: String)
    /**
     * The return type is nullable, so callers must handle a missing category.
     */
    fun getMessageCategory(): PublicityType?
    fun hideEarnings()
}
