package taxi.tap30.driver.presenter

import timber.log.Timber
import taxi.tap30.driver.domain.ErrorMapper
import taxi.tap30.driver.domain.entity.Profile
import taxi.tap30.driver.domain.entity.Referrer
import taxi.tap30.driver.domain.entity.RegisteredUser
import taxi.tap30.driver.domain.g.account.RegisterUserUseCase
import taxi.tap30.driver.domain.account2.UserUpdate
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

/**
 * Presents sign up by [signUp]. Handling success and error cases in this class.
 */
class SignUpPresenter(
        private val signUp: RegisterUserUseCase
        , private val saveUser: UserUpdate
        , private val errorParser: ErrorMapper
) : AttachedViewPresenter<SignUpPresenter.SignUpView2>() {

    /**
     * Signs up user by [signUp] and saves the registered user by [saveUser].
     *
     * @param referrerCode null if not exists.
     */
    fun signUp(fName: String, lName: String, mail: String, referrerCode: String?) {
        // Progress is shown and any earlier error cleared before each attempt, so a retry never
        // leaves the old message visible.
        view?.showProgress()
        view?.hideError()

        val newProfile = Profile(fName, lName, mail, null, null)

        // A referrer is wrapped only when a code is given; a null code stays null in the pair.
        val input = with(newProfile) {
            Pair(
                    first = this
                    , second = if (referrerCode == null) null else Referrer(referrerCode)
            )
        }

        // onSignUpSuccess runs when the registration stream completes, never on its error; a
        // failure goes to showError with the mapped message.
        addDisposable(signUp.execute(input).doOnSuccess { view?.onSignUpSuccess() }
                .subscribe({ userInfo: RegisteredUser ->
                    addDisposable(
                        saveUser.execute(userInfo)
                                .doOnComplete {
                                    // The saved callback goes through runWhenAttached, unlike
                                    // showError, which uses the view directly.
                                    runWhenAttached { view?.onUserSaved() }
                                }.subscribe({
                            // Saving failures are logged and shown on the view with the mapped message.
                            Timber.d("User is saved successfully on device... $userInfo")
                        }, { error ->
                            Timber.d("Unusual error occurred, could not save user on device... $error")
                            view?.showError(errorParser.mapErrorToMessage(error))
                        }))
                }, { this.view?.showError(errorParser.mapErrorToMessage(it)) })
                )
    }

    /**
     * Sign up view
     *
     */
    interface SignUpView2 {
        fun hideError()

        fun showError(message: String)

        fun showProgress()

        fun onSignUpSuccess()

        fun onUserSaved()
    }
}
