package taxi.tap30.driver.presenter

import timber.log.Timber
import taxi.tap30.driver.domain.driver.GetRevenue
import taxi.tap30.driver.view.PaymentItemView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

/**
 * Monthly revenue: last month's details, with this month's earning as the second argument.
 */
class RevenuePresenter(private val getRevenue: GetRevenue) :
    AttachedViewPresenter<PaymentItemView>() {

    /**
     * Revenue is reloaded on every attach, like the weekly and daily presenters.
     */
    override fun onViewAttached(view: PaymentItemView) {
        super.onViewAttached(view)
        loadRevenue()
    }

    private fun loadRevenue() {
        addDisposable(
            getRevenue.execute(null)
                .subscribe({ earning ->
                    runWhenAttached {
                        it.showPaymentAt(earning.lastMonth, earning.thisMonth)
                    }
                }, {
                    Timber.e(it.toString())
                })
        )
    }
}
