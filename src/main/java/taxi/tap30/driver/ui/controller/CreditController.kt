/*
 * Shows the driver's credit balance and runs the top-up flow: the presenter pushes the balance
 * into showBalance, the pay button sends the typed amount to presenter.startPayment, and
 * openPaymentPage starts BankResultActivity for a result. That result comes back in
 * onActivityResult, which either refreshes the presenter or reports an error through the shared
 * snackBar field. The injector calls follow the controller lifecycle in order: startLoading in
 * onCreateView, resume in onAttach, release in onDetach and stopLoading in onDestroy.
 */
package taxi.tap30.driver.ui.controller

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import ir.snappis.tcanal.R

import java.util.Locale

import javax.inject.Provider

import taxi.tap30.driver.component.api.CreditComponent
import taxi.tap30.driver.component.impl.MainMenuFlow
import taxi.tap30.driver.presenter.UserCreditPresenter
import taxi.tap30.driver.ui.widget.CreditEditText
import taxi.tap30.driver.ui.widget.CreditIncreaseAmount
import taxi.tap30.driver.ui.widget.KeyBoardButton
import taxi.tap30.driver.util.applyErrorStyle
import taxi.tap30.driver.util.getString
import taxi.tap30.driver.util.toLatinDigits
import taxi.tap30.driver.util.toPixels
import taxi.tap30.driver.utils.getSupportedLanguage
import taxi.tap30.driver.view.HomeView
import taxi.tap30.sdk.arch.core.ScopedComponent
import taxi.tap30.ui.RadiusSmartButton
import taxi.tap30.ui.snackbar.TopSnackBar
import taxi.tap30.ui.snackbar.TopSnackBarBuilder

class CreditController : BaseController<CreditComponent>(), HomeView {

    @BindView(R.id.textview_credit_currentcredit)
    lateinit var currentCreditTextView: TextView

    @BindView(R.id.textview_credit_currency)
    lateinit var currencyTextView: TextView

    @BindView(R.id.button_credit)
    lateinit var creditButton: RadiusSmartButton

    lateinit var presenter: UserCreditPresenter

    @BindView(R.id.creditedittext_credit)
    lateinit var creditEditText: CreditEditText

    @BindView(R.id.creditincreaseamount_credit)
    lateinit var creditIncreaseAmount: CreditIncreaseAmount

    @BindView(R.id.linearlayout_credit_root)
    lateinit var rootLayout: LinearLayout

    internal var injector = CreditLoader()

    @JvmField internal var presenterProvider: Provider<UserCreditPresenter>? = null

    private var snackBar: TopSnackBar? = null
    /**
     * Original text colours of the balance view, saved so a non-negative balance can undo the red
     * used for debt.
     */
    private var creditTextColors: ColorStateList? = null
    private val keyBoardButton = KeyBoardButton()
    override val layoutId = R.layout.controller_credit
    /**
     * Tags the payment activity launch so onActivityResult handles only its own result.
     */
    private val requestCode = 11

    override fun injectComponent(component: CreditComponent) {
        component.inject(this)
    }

    public override fun createPresenter(): ScopedComponent<CreditComponent, *> = createModule()

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        // Must run before any showBalance call, or a balance that turns red first would be saved
        // as the default colour.
        creditTextColors = currentCreditTextView.textColors
        keyBoardButton.listenToKeyBoard(creditButton, rootLayout, activity!!)
        creditEditText.editText?.let {
            creditButton.enableDetectorListener(mutableListOf(it))
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        injector.resume(this)
        // The quick-amount buttons put the chosen amount into the edit field, so it can be paid
        // like a typed amount.
        creditIncreaseAmount.listener = object : CreditIncreaseAmount.Listener {
            override fun onCreditClicked(creditAmount: Int) {
                creditEditText.setText(creditAmount.toString())
            }
        }
        creditIncreaseAmount.enableButtonDetectorListener(creditEditText.editText)
    }

    override fun showBalance(balance: String) {
        // Numeric input is multiplied by ten and shown with the rials label, while any other text
        // is shown unchanged with the toman label. Example: "-50" gives creditValue 50, shows
        // "500-" in English or "-500" otherwise, and puts 500 into the amount field. "1234" shows
        // "12,340".
        if (isNumeric(balance)) {
            val creditValue = Math.abs(balance.toLatinDigits().toInt())
            val credit: String
            // A negative balance turns the text red and pre-fills the amount field with the scaled
            // debt.
            if (balance.contains("-")) {
                // The minus sign goes after the number in English and before it otherwise
                if (getSupportedLanguage() == "en") {
                    credit = "${String.format(Locale("en"), "%,d", creditValue * 10)}-"
                } else {
                    credit = "-${String.format(Locale("fa"), "%,d", creditValue * 10)}"
                }
                currentCreditTextView.setTextColor(
                    ContextCompat.getColor(applicationContext!!, R.color.red)
                )
                creditEditText.editText?.setText(
                    String.format(Locale(getSupportedLanguage()), "%,d", creditValue * 10)
                )
            } else {
                creditTextColors?.let { currentCreditTextView.setTextColor(it) }
                credit = String.format(Locale(getSupportedLanguage()), "%,d", creditValue * 10)
            }

            currentCreditTextView.text = credit
            currencyTextView.text = getString(R.string.pure_rials)
        } else {
            currentCreditTextView.text = balance
            currencyTextView.text = getString(R.string.pure_toman)
        }
    }

    override fun openPaymentPage(url: String) {
        // The button is enabled again two seconds after launch, whatever the payment outcome.
        creditButton.postDelayed({
            creditButton.enableMode()
        }, 2000)
        // The URL goes to the activity as the "extra_token" extra.
        val intent = Intent(activity, BankResultActivity::class.java)
            .putExtra("extra_token", url)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        startActivityForResult(intent, requestCode)
    }

    override fun showMinimumAmountError() {
        showError(getString(R.string.minimum_credit_increase))
        creditButton.enableMode()
    }

    override fun dismissMessage() {
        snackBar?.dismiss()
    }

    /**
     * A null message shows nothing and keeps the current snackBar reference.
     */
    override fun showError(message: String?) {
        message?.let {
            snackBar = TopSnackBarBuilder(
                activity!!, it
            ).applyErrorStyle(
                applicationContext
            ).build()

            snackBar?.show()
        }
    }

    /**
     * A null data intent skips all handling, so a cancelled activity with no intent shows no
     * message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        data?.let {
            if (requestCode == this.requestCode) {
                if (resultCode == Activity.RESULT_OK) {
                    // When RESULT_OK comes without the update flag, the intent's action string is
                    // shown as the error. A null action shows nothing.
                    if (data.getBooleanExtra("extra_should_update", false)) {
                        presenter.refresh()
                    } else {
                        showError(it.action)
                    }
                } else {
                    showError(getString(R.string.unsuccessful_credit_increase))
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showPaymentSuccess() {
        // Dismisses any earlier message first, so only one snackbar is on screen at a time.
        snackBar?.dismiss()
        val msg = resources!!.getString(R.string.transaction_was_success)
        snackBar = TopSnackBarBuilder(activity!!, msg)
            .setHeight(74F.toPixels()).build()
        snackBar?.show()
    }

    protected fun createModule(): MainMenuFlow = MainMenuFlow(applicationContext)

    /**
     * Accepts anything Int.parseInt accepts after digit conversion, including a leading sign.
     * Values beyond the Int range throw NumberFormatException and return false.
     */
    private fun isNumeric(str: String): Boolean {
        val number = str.toLatinDigits()
        try {
            number.toInt()
        } catch (e: NumberFormatException) {
            return false
        } catch (e: NullPointerException) {
            return false
        }
        return true
    }

    @OnClick(R.id.button_credit)
    fun onPaymentClick() {
        // An empty amount field is ignored. Otherwise the button stays disabled until
        // openPaymentPage or showMinimumAmountError re-enables it.
        if (creditEditText.editText?.text.toString() != "") {
            hideKeyboard()
            creditButton.disableMode()
            presenter.startPayment(creditEditText.getTextValue())
        }
    }

    override fun onBeforeDestroyView() {
        super.onBeforeDestroyView()
        // Releases the keyboard, button and amount listeners that were set up in onViewBound and
        // onAttach before the views go away.
        keyBoardButton.dispose()
        creditIncreaseAmount.dispose()
        snackBar?.dismiss()
        creditButton.dispose()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        injector.startLoading(this, presenterProvider)
        return view
    }

    override fun onDetach(view: View) {
        injector.release()
        super.onDetach(view)
    }

    override fun onDestroy() {
        injector.stopLoading(this)
        super.onDestroy()
    }
}
