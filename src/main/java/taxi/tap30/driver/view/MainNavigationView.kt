/*
 * Declares calls that show the earnings, performance and credit entities, one method each, plus
 * loading on and off.
 */
package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.Credit
import taxi.tap30.driver.domain.entity.Earning
import taxi.tap30.driver.domain.entity.Performance

interface MainNavigationView {
    fun showEarnings(earning: Earning)
    fun showPerformance(performance: Performance)
    fun showCredit(credit: Credit)
    fun showLoading()
    fun hideLoading()
}
