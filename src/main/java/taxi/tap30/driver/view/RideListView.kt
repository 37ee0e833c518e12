/*
 * Extends BaseView with calls for fetching and showing cancellation reasons, hiding the cancel
 * dialog and going home.
 */
package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.CancellationReason

interface RideListView : BaseView {
    fun openHome()
    fun fetchCancellationReasons()
    fun showRideList(reasons: List<CancellationReason>)
    fun hideCancelDialog()
}
