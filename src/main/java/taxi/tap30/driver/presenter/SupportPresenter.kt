package taxi.tap30.driver.presenter

import timber.log.Timber
import taxi.tap30.driver.domain.support.SupportLinkQuery
import taxi.tap30.driver.domain.support.SupportPhoneNumberQuery
import taxi.tap30.driver.view.ToastView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

/**
 * A class responsible to present views that are related to support purposes like
 *  support call and support link.
 */

class SupportPresenter(
        private val getSupportNumber: SupportPhoneNumberQuery,
        private val getSupportLinkUrl: SupportLinkQuery
) : AttachedViewPresenter<ToastView>() {

    /**
     * Starts the process of getting support number
     */
    fun callSupport() {
        // The number is dialled only when attached; failures are just logged by message.
        addDisposable(getSupportNumber.execute(null)
                .subscribe({ supportNumber ->
                    runWhenAttached {
                        it.dialSupport(supportNumber)
                    }
                }, {
                    Timber.e(it.message)
                }))
    }
    /**
     * Opens the last rides' tickets (ride history)
     */
    fun openRideTickets () {
        // This opens the ride history for the last rides' tickets; no link is fetched.
        runWhenAttached {
            view?.openRideTickets()
        }
    }
}
