/*
 * Sends a phone number to UpdateTokenUseCase and drives a LoginView through loading, error and
 * navigation states based on the result. Every view call goes through the nullable view property,
 * so updates are dropped when no view is attached. The request's subscription is registered with
 * addDisposable.
 */
package taxi.tap30.driver.presenter

import com.logger.core.Logger
import taxi.tap30.driver.domain.ErrorMapper
import taxi.tap30.driver.domain.g.account.UpdateTokenUseCase
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

/**
 * Presenter for logging in with a phone number
 */
class LoginPresenter(
    private val login: UpdateTokenUseCase, val errorParser: ErrorMapper
) : AttachedViewPresenter<LoginPresenter.LoginView>() {

  fun loginWithPhone(phoneNumber: String) {
    view?.run {
      showLoading()
      clearError()
    }
    addDisposable(login.execute(phoneNumber)
        .subscribe(
            {
              view?.run {
                clearError()
                hideLoading()
                // On success, the same phone number that was submitted is passed on to the
                // verification step.
                navigateToVerification(phoneNumber)
              }
            },
            {
              view?.run {
                // Because this runs inside view?.run, the error is only logged if a view is
                // attached when the failure arrives.
                Logger.logError(it)
                hideLoading()
                showError(errorParser.mapErrorToMessage(it))
              }
            }
        ))
  }

  interface LoginView {
    /**
     * Shows an error message
     * @param message error message
     */
    fun showError(message: String)

    fun navigateToVerification(phoneNumber: String)

    fun clearError()

    fun showLoading()

    fun hideLoading()
  }
}
