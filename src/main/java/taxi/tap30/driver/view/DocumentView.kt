/*
 * Declares the calls for a splash or start-up screen: its update state, errors, a storage
 * permission request, and opening the login, home, in-ride or end-of-trip screens.
 */
package taxi.tap30.driver.view

import io.reactivex.functions.Consumer
import taxi.tap30.driver.presenter.UpdateState
import taxi.tap30.driver.viewmodel.EndOfTripViewModel

interface DocumentView {
    fun openInRide()
    fun finishActivity()

    fun openLogin()
    fun openDownloadManagerSettings()
    /**
     * The answer arrives through the given Consumer of Boolean, not through a return value.
     */
    fun requestStoragePermission(onResult: Consumer<Boolean>)

    fun showSplashState(displayState: UpdateState)

    fun openEndOfTrip(endOfTripViewModel: EndOfTripViewModel)

    fun showBlockingError(message: String)

    fun showInitError(message: String?)

    fun openHome()
}
