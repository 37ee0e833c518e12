/*
 * The confirm button watches the four form fields. When tapped, it hides the keyboard and sends
 * their current text to the presenter to save. The presenter answers through the view methods: it
 * fills the fields from stored banking info, toggles the progress bar, and either closes the form
 * after a save or shows an error banner and enables the button again. A binder carries the
 * presenter through the lifecycle: started in onCreateView, resumed on attach, released on detach
 * and stopped on destroy.
 */
package taxi.tap30.driver.ui.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import butterknife.BindView
import ir.snappis.tcanal.R
import javax.inject.Provider
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import taxi.tap30.driver.component.impl.ProfileHomeFlow
import taxi.tap30.driver.domain.entity.BankingInfo
import taxi.tap30.driver.injection.controller.BankAccountInjector
import taxi.tap30.driver.presenter.BankInfoPresenter
import taxi.tap30.driver.ui.widget.BankAccountEditText
import taxi.tap30.driver.view.DriverScheduleView
import taxi.tap30.sdk.arch.core.ScopedComponent
import taxi.tap30.ui.RadiusSmartButton
import taxi.tap30.ui.snackbar.TopSnackBar
import taxi.tap30.ui.snackbar.TopSnackBarBuilder

/**
 * The driver's bank account form: first name, last name, SHEBA number and bank name. The confirm
 * button is enabled only while all four fields hold text.
 */
class BankAccountController : BaseController<BankAccountInjector>(), DriverScheduleView {

    lateinit var presenter: BankInfoPresenter

    /**
     * Read once in onCreateView and passed to the binder as it is then, null included.
     */
    @JvmField
    var presenterProvider: Provider<BankInfoPresenter>? = null

    @BindView(R.id.bankaccountedittext_bankaccount_firstname)
    lateinit var firstNameBankAccountEditText: BankAccountEditText

    @BindView(R.id.bankaccountedittext_bankaccount_lastname)
    lateinit var lastNameBankAccountEditText: BankAccountEditText

    @BindView(R.id.bankaccountedittext_bankaccount_shabanumber)
    lateinit var shabaNumberBankAccountEditText: BankAccountEditText

    @BindView(R.id.bankaccountedittext_bankaccount_bankname)
    lateinit var bankNameAccountEditText: BankAccountEditText

    @BindView(R.id.smartbutton_bankaccount_confirm)
    lateinit var confirmSmartButton: RadiusSmartButton

    @BindView(R.id.progressbar_bankaccount_loading)
    lateinit var progressBar: MaterialProgressBar

    @BindView(R.id.relativelayout_root)
    lateinit var rootLayout: RelativeLayout

    override val layoutId: Int
        get() = R.layout.controller_bankaccount

    /**
     * The banner last shown, kept so that a new error or the view teardown can dismiss it first.
     */
    private var snackBar: TopSnackBar? = null

    override fun createPresenter(): ScopedComponent<BankAccountInjector, *> = ProfileHomeFlow(
        applicationContext
    )

    override fun injectComponent(component: BankAccountInjector) {
        component.inject(this)
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        // Each field is registered by its inner EditText, the same view whose text is read when
        // the button is tapped.
        confirmSmartButton.enableDetectorListener(
            listOf(
                firstNameBankAccountEditText.valueEditText,
                lastNameBankAccountEditText.valueEditText,
                shabaNumberBankAccountEditText.valueEditText,
                bankNameAccountEditText.valueEditText
            )
        )
        confirmSmartButton.setOnClickListener {
            hideKeyboard()
            // Text is read at tap time and passed untrimmed, in the order first name, last name,
            // SHEBA number, bank name.
            presenter.saveBankingInfo(
                firstNameBankAccountEditText.valueEditText.text.toString(),
                lastNameBankAccountEditText.valueEditText.text.toString(),
                shabaNumberBankAccountEditText.valueEditText.text.toString(),
                bankNameAccountEditText.valueEditText.text.toString()
            )
        }
    }

    override fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    /**
     * The button stays disabled while a load or a save runs.
     */
    override fun disableConfirm() {
        confirmSmartButton.disableMode()
    }

    /**
     * Called once the account is saved; the form is closed.
     */
    override fun closeAfterSave() {
        // The button is enabled again, undoing disableConfirm, before the controller is popped.
        confirmSmartButton.enableMode()
        popController()
    }

    override fun showBankingInfo(info: BankingInfo) {
        firstNameBankAccountEditText.valueEditText.setText(info.firstName)
        lastNameBankAccountEditText.valueEditText.setText(info.lastName)
        // The SHEBA field is filled from the info's iban value.
        shabaNumberBankAccountEditText.valueEditText.setText(info.iban)
        bankNameAccountEditText.valueEditText.setText(info.bankName)
    }

    override fun showBankingInfoError(e: String) {
        // Only one error banner is kept on screen; the button is usable again for a retry.
        snackBar?.dismiss()
        snackBar = TopSnackBarBuilder(rootLayout, e).build()
        snackBar?.show()
        confirmSmartButton.enableMode()
    }

    override fun onBeforeDestroyView() {
        snackBar?.dismiss()
        // The click listener is cleared and the button disposed before the base teardown, so a tap
        // on the dying view no longer reaches the presenter.
        confirmSmartButton.setOnClickListener(null)
        confirmSmartButton.dispose()
        super.onBeforeDestroyView()
    }

    // Binds the presenter to this controller across view creation, attach, detach and teardown
    private val binder = BankAccountLoader()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        // Started after the base class builds the view, with whatever presenterProvider holds
        // then.
        binder.startLoading(this, presenterProvider)
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // resume comes after the base attach and release comes before the base detach, so the
        // order mirrors across the attached span.
        binder.resume(this)
    }

    override fun onDetach(view: View) {
        binder.release()
        super.onDetach(view)
    }

    override fun onDestroy() {
        // Stopped before the base class's onDestroy, ending the binder work that began in
        // onCreateView.
        binder.stopLoading(this)
        super.onDestroy()
    }
}
