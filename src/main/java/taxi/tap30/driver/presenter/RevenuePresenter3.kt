/*
 * Requests revenue each time a view attaches and shows this week's details as a receipt. The use
 * case is called with null, and a failure is only logged.
 */
package taxi.tap30.driver.presenter

import taxi.tap30.driver.domain.driver.GetRevenue
import taxi.tap30.driver.view.ReceiptView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter
import timber.log.Timber

class RevenuePresenter3(private val getRevenue: GetRevenue) :
    AttachedViewPresenter<ReceiptView>() {

  /**
   * Runs on every attach, not just the first, so each re-attach sends a new request.
   */
  override fun onViewAttached(view: ReceiptView) {
    super.onViewAttached(view)
    loadRevenue()
  }

  private fun loadRevenue() {
    addDisposable(
        getRevenue.execute(null).subscribe({ revenue ->
                                                  runWhenAttached {
                                                    it.showReceipt(revenue.thisWeekDetails)
                                                  }
                                                },
                                                {
                                                  // A failure is only logged, and the view is not told
                                                  // about it.
                                                  Timber.e(it.toString())
                                                }
        )
    )

  }

}
