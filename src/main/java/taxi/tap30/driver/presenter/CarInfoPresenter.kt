/*
 * Loads the driver profile once, when a DriverStatusView first attaches, and shows the result as
 * car info. Loading and error indicators are switched around a single GetDriverProfile call, and
 * that subscription is registered through addDisposable. View updates run inside runWhenAttached.
 */
package taxi.tap30.driver.presenter

import com.logger.core.Logger
import taxi.tap30.driver.domain.ErrorMapper
import taxi.tap30.driver.domain.driver.GetDriverProfile
import taxi.tap30.driver.view.DriverStatusView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

/**
 * Get Car Information presenter
 */
class CarInfoPresenter(private val getAdditionalInfo: GetDriverProfile, private val errorParser: ErrorMapper) : AttachedViewPresenter<DriverStatusView>() {

  override fun onFirstAttach() {
    super.onFirstAttach()
    loadCarInfo()
  }

  private fun loadCarInfo() {
    runWhenAttached {
      it.showLoading()
      it.hideError()
    }
    addDisposable(getAdditionalInfo.execute(null).subscribe(
        { car ->
          runWhenAttached {
            it.hideLoading()

            it.showCarInfo(car)
          }
        },
        { error ->
          runWhenAttached {
            it.hideLoading()
            it.showError(errorParser.mapErrorToMessage(error))
          }
          // This line sits outside runWhenAttached, so the error is logged even when no view is
          // attached.
          Logger.logMessage("$error")
        }
    ))
  }
}
