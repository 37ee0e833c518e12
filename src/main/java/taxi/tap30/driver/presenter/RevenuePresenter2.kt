/*
 * Loads earnings, performance and credit once on first attach and caches each result in a field.
 * onViewAttached replays whatever is cached to each newly attached view, so a view attached after
 * the requests finish still gets the data. View updates go through runWhenAttached with small
 * action objects that call MainNavigationView methods.
 */
package taxi.tap30.driver.presenter

import timber.log.Timber
import taxi.tap30.driver.domain.credit.GetCreditInfo
import taxi.tap30.driver.domain.driver.GetRevenueData
import taxi.tap30.driver.domain.entity.Credit
import taxi.tap30.driver.domain.entity.Earning
import taxi.tap30.driver.domain.entity.Performance
import taxi.tap30.driver.view.MainNavigationView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

class RevenuePresenter2(
    private val updateRevenueDataStore: GetRevenueData,
    private val getUserCredit: GetCreditInfo
) : AttachedViewPresenter<MainNavigationView>() {

    private var revenue: Earning? = null
    private var revenueStats: Performance? = null
    private var credit: Credit? = null

    override fun onFirstAttach() {
        super.onFirstAttach()
        fetchRevenueData()
        fetchUserCredit()
    }

    /**
     * Only values already received are shown; any still null are skipped until their request
     * succeeds.
     */
    override fun onViewAttached(view: MainNavigationView) {
        super.onViewAttached(view)
        credit?.let { view.showCredit(it) }
        revenue?.let { view.showEarnings(it) }
        revenueStats?.let { view.showPerformance(it) }
    }

    private fun fetchRevenueData() {
        // The loading bar stays visible until the revenue request ends. Both the success and
        // error actions hide it again.
        view?.showLoading()
        addDisposable(
            updateRevenueDataStore.execute(null)
                .subscribe({
                    // The pair's first is the Earning and its second the Performance; both are
                    // stored before the view update so a later attach can replay them.
                    revenue = it.first
                    revenueStats = it.second
                    runWhenAttached(ShowRevenueAction(it))
                }) {
                    runWhenAttached(ResetRevenueAction)
                    Timber.d(it.toString())
                }
        )
    }

    private fun fetchUserCredit() {
        addDisposable(
            getUserCredit.execute(null)
                .subscribe({
                    // Stored before the view is updated so onViewAttached can replay it.
                    credit = it
                    runWhenAttached(ShowCreditAction(it!!))
                }) {
                    // On failure the view is left unchanged; only the log records it.
                    runWhenAttached(NoOpAction)
                    Timber.e(it.toString())
                }
        )
    }

    /**
     * Hides the loading bar before showing the pair's earnings and performance.
     */
    private class ShowRevenueAction(private val pair: Pair<Earning, Performance>) : Function1<MainNavigationView, Unit> {
        override fun invoke(p1: MainNavigationView) {
            p1.hideLoading()
            p1.showEarnings(pair.first)
            p1.showPerformance(pair.second)
        }
    }

    private object ResetRevenueAction : Function1<MainNavigationView, Unit> {
        override fun invoke(p1: MainNavigationView) {
            p1.hideLoading()
        }
    }

    private class ShowCreditAction(private val credit: Credit) : Function1<MainNavigationView, Unit> {
        override fun invoke(p1: MainNavigationView) {
            p1.showCredit(credit)
        }
    }

    private object NoOpAction : Function1<MainNavigationView, Unit> {
        override fun invoke(p1: MainNavigationView) {}
    }

}
