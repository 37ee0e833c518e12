/*
 * Loads the user's available credit on first attach and runs a payment flow for the home view.
 * startPayment rejects amounts below the minimum. Otherwise it requests a payment transaction for
 * a tenth of the amount and opens the returned url with its token appended. Failures from both the
 * credit and payment requests go through handleError, which logs them and shows a mapped message.
 * Every call on the view goes through the nullable attachedView.
 */
package taxi.tap30.driver.presenter

import com.logger.core.Logger
import taxi.tap30.driver.domain.ErrorMapper
import taxi.tap30.driver.domain.entity.PaymentInfo
import taxi.tap30.driver.domain.entity.PaymentSource
import taxi.tap30.driver.domain.credit.GetCreditInfo
import taxi.tap30.driver.domain.g.payment.PaymentUseCase
import taxi.tap30.driver.view.HomeView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

/**
 * Presenter for the user credit screen
 */
class UserCreditPresenter(
    private val getUserCredit:
    GetCreditInfo, private val getPaymentTransaction: PaymentUseCase, private val errorParser: ErrorMapper
) : AttachedViewPresenter<HomeView>() {

    /**
     * Minimum payment amount
     *
     * Payment starts only if the amount is at least this threshold
     */
    private val minimumPaymentAmount = 10000

    /**
     * A getter over the base class's view, so it is read again on every access rather than cached.
     */
    private val attachedView: HomeView? get() = view

    override fun onFirstAttach() {
        super.onFirstAttach()
        // Credit is fetched once here; refresh repeats the same request later.
        loadUserCredit()
    }

    /**
     * Loads user credit info
     */
    private fun loadUserCredit() {
        addDisposable(
            getUserCredit.execute(null)
                .subscribe(
                    { creditInfo ->
                        val availableBalance = creditInfo!!.getAvailableBalance()
                        runWhenAttached {
                            attachedView?.showBalance(availableBalance)
                        }

                    },
                    { error ->
                        handleError("An error occurred trying to get user credit", error)
                    })
        )
    }

    /**
     * Tries to refresh user credit
     */
    fun refresh() {
        // The reload is only subscribed here. showPaymentSuccess below runs at once, without
        // waiting for the new balance.
        loadUserCredit()

        runWhenAttached {
            attachedView?.showPaymentSuccess()
        }
    }

    /**
     * Tries to start payment flow
     */
    fun startPayment(amount: Int) {
        // Any message still on screen is dismissed before the threshold check.
        attachedView?.dismissMessage()

        // Amounts below minimumPaymentAmount (10000) never reach charge; the minimum-amount error
        // is shown instead.
        if (amount < minimumPaymentAmount) {
            attachedView?.showMinimumAmountError()
            return
        }

        // Integer division by 10 drops the last digit, so an amount of 10005 is sent as 1000.
        val paymentInfo = PaymentInfo(
            amount = amount / 10,
            source = PaymentSource.APP
        )

        addDisposable(
            getPaymentTransaction.execute(paymentInfo)
                .subscribe(
                    { paymentData ->
                        val url = paymentData.url
                        val token = paymentData.token
                        runWhenAttached {
                            // The page address is url, then "?token=", then token; for example,
                            // url "u" and token "t" give "u?token=t".
                            attachedView?.openPaymentPage(url + "?token=" + token)
                        }
                    },
                    { error ->
                        handleError("An error occurred trying to get payment transaction", error)
                    })
        )
    }

    /**
     * Handles error
     */
    private fun handleError(message: String, throwable: Throwable) {
        // The caller's context message is logged with the throwable's own message, and the
        // ErrorMapper text is shown on the view.
        Logger.e("$message , ${throwable.message}")
        runWhenAttached {
            attachedView?.showError(
                errorParser.mapErrorToMessage(throwable)
            )
        }
    }
}
