/*
 * Drives a code-based login. sendCode asks for a code for a number, and validateCode exchanges the
 * entered code for a user and a string. loginWithUser then passes that string to the account use
 * case, saves the user and sends the view to home or registration. pendingUser caches the
 * validated pair, so a retry after a later failure skips validation, and it is cleared on every
 * attach. Loading and error states go to the nested LoginView.
 */
package taxi.tap30.driver.presenter

import com.batch.android.Batch
import com.crashlytics.android.Crashlytics
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import retrofit2.HttpException
import taxi.tap30.driver.domain.ErrorMapper
import taxi.tap30.driver.domain.NoProfileReceivedException
import taxi.tap30.driver.domain.entity.User
import taxi.tap30.driver.domain.g.account.AddAccountUseCase
import taxi.tap30.driver.domain.g.account.RegisterDeviceUseCase
import taxi.tap30.driver.domain.g.account.UpdateTokenUseCase
import taxi.tap30.driver.domain.account2.UserUpdate
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter
import timber.log.Timber

class LoginPresenter2(
  private val validateCode: RegisterDeviceUseCase,
  private val login: UpdateTokenUseCase,
  val saveUser: UserUpdate,
  val errorParser: ErrorMapper,
  val addAndroidAccount: AddAccountUseCase
) : AttachedViewPresenter<LoginPresenter2.LoginView>() {


  /**
   * Set only after validateCode succeeds. While it is non-null, validateCode goes straight to
   * loginWithUser without another request.
   */
  var pendingUser: Pair<User, String>? = null

  override fun onViewAttached(view: LoginView) {
    super.onViewAttached(view)
    // Cleared on every attach, so a re-attached view validates a code again rather than reusing an
    // earlier result.
    pendingUser = null
    runWhenAttached {
      view.initViews()
      view.enableInput()
      view.setupListeners()
    }
  }

  fun sendCode(
    connectionStatus: Disposable?,
    number: String
  ) {
    // connectionStatus must not be null, or the !! throws. The code is requested only when that
    // disposable is already disposed; otherwise the call does nothing and no loading is shown.
    if (connectionStatus!!.isDisposed) {
      view?.apply {
        showLoading()
        clearErrors()
      }
      addDisposable(
          login
              .execute(number)
              .subscribe(
                  {
                    // Once the request succeeds, the view switches to the code input.
                    runWhenAttached {
                      view?.apply {
                        clearErrors()
                        hideLoading()
                        showCodeInput()
                      }
                    }
                  },
                  { throwable ->
                    Timber.d(throwable)
                    runWhenAttached {
                      view?.hideLoading()
                      view?.showError(errorParser.mapErrorToMessage(throwable))
                    }
                  }
              )
      )
    }
  }

  fun registerCodeReceiver() {
    view?.registerCodeReceiver()
  }

  fun validateCode(code: String) {
    view?.apply {
      clearErrors()
      showLoading()
    }
    // When a validated pair is cached, the code argument is ignored and login resumes with the
    // cached user and string.
    pendingUser?.let {
      loginWithUser(it)
    } ?: run {
      addDisposable(
          validateCode
              .execute(code)
              .subscribe(
                  {
                    pendingUser = it
                    loginWithUser(it)
                  },
                  {
                    view?.hideLoading()
                    view?.showError(errorParser.mapErrorToMessage(it))
                    // HTTP errors are only shown to the user. All other errors are also passed to
                    // Crashlytics.logException.
                    if ((it !is HttpException)) {
                      Crashlytics.logException(it)
                    }
                  }
              )
      )
    }
  }

  /**
   * A null code is ignored. A non-null code is shown in the view and validated at once.
   */
  fun onCodeEntered(code: String?) {
    code?.apply {
      view?.showCode(this)
      validateCode(this)
    }
  }

  fun onRetry() {
    view?.openLogin()
  }

  private fun loginWithUser(userAndToken: Pair<User, String>) {
    // Runs the account use case with the pair's string, then maps back to the user. The save step
    // turns its completion into the user, and onErrorReturnItem means a failed save still lets
    // login go on. A failed account step does go to the error branch.
    addDisposable(
        Single.just(userAndToken)
            .flatMap { userAndToken ->
              addAndroidAccount
                  .execute(userAndToken.second)
                  .map { userAndToken.first }
            }
            .flatMap { user ->
              saveUser.execute(user).toSingle { user }.onErrorReturnItem(user)
            }
            .doFinally {
              // Hides loading after success or failure, and after the subscriber's callbacks.
              runWhenAttached { view?.hideLoading() }
            }
            .subscribe({ user ->
              Timber.d("Confirm code is valid, User: $user")

              // Sets the Batch user identifier to the user id as text, before any navigation.
              Batch.User.editor()
                  .setIdentifier(user.id.toString())
                  .save()

              runWhenAttached {
                // The user's registered flag decides between the home screen and registration.
                if (user.registered) {
                  view?.goToHome()
                } else {
                  view?.goToRegistration()
                }
              }
            },
                { error ->
                  error.printStackTrace()
                  runWhenAttached {
                    Timber.e("Unable to validate code, error = [$error]")
                    // A missing profile gets its own message. Every other error is turned into
                    // text by errorParser.
                    if (error is NoProfileReceivedException)
                      view?.showNoProfileError()
                    else
                      view?.showError(errorParser.mapErrorToMessage(error))
                  }
                })
    )
  }

  interface LoginView {
    fun showCode(code: String)

    fun goToRegistration()

    fun showError(message: String)

    fun initViews()

    fun registerCodeReceiver()

    fun clearErrors()

    fun goToHome()

    fun showLoading()

    fun hideLoading()

    fun showCodeInput()

    fun enableInput()

    fun setupListeners()

    fun openLogin()

    fun showNoProfileError()
  }

}
