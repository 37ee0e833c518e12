/*
 * Requests revenue from onViewAttached and hands earning.todayDetails to the attached view. Errors
 * are only logged, so the view never gets an error state.
 */
package taxi.tap30.driver.presenter

import com.logger.core.Logger
import taxi.tap30.driver.domain.driver.GetRevenue
import taxi.tap30.driver.view.ReceiptListView2
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

class RevenuePresenter4(private val getRevenue: GetRevenue) :
    AttachedViewPresenter<ReceiptListView2>() {

    override fun onViewAttached(view: ReceiptListView2) {
        super.onViewAttached(view)

        // The request runs from onViewAttached rather than onFirstAttach, so it is made again each
        // time this callback fires.
        loadRevenue()
    }

    /**
     * Loads revenue screen
     */
    private fun loadRevenue() {
        addDisposable(
            getRevenue.execute(null)
                .subscribe(
                    { earning ->
                        runWhenAttached {
                            // Only todayDetails from the result is shown; this presenter reads no
                            // other field of earning.
                            it.showReceiptItem(earning.todayDetails)
                        }
                    },
                    {
                        // On failure nothing is shown on the view.
                        Logger.e(it.toString())
                    }
                )
        )
    }

}
