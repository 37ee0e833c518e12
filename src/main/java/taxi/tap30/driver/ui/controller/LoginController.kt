/*
 * Drives the phone-number login screen: the controller inflates its layout, passes it through a
 * view modifier and hands itself to loginBinder, which loads and binds the LoginPresenter across
 * the lifecycle. Tapping the sign-in button sends the typed number to the presenter. The presenter
 * answers through the LoginView callbacks to show or hide loading, show or clear an error
 * snackbar, or move on to verification. Listeners set up in onViewBound and the snackbar are
 * released in onBeforeDestroyView, so they do not outlive the view.
 */
package taxi.tap30.driver.ui.controller

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import butterknife.BindView
import ir.snappis.tcanal.R
import javax.inject.Provider
import taxi.tap30.driver.injection.auth.LoginInjector
import taxi.tap30.driver.component.impl.LoginFlow
import taxi.tap30.driver.presenter.LoginPresenter
import taxi.tap30.driver.server.modifier.ViewPassThrough
import taxi.tap30.driver.ui.widget.KeyBoardButton
import taxi.tap30.driver.ui.widget.SmartButton
import taxi.tap30.sdk.arch.core.ScopedComponent
import taxi.tap30.ui.snackbar.TopSnackBar
import taxi.tap30.ui.snackbar.TopSnackBarBuilder

/**
 * Each call to loginBinder is paired: startLoading in onCreateView and stopLoading on
 * destroy, bindController on attach and unbindController on detach.
 */
class LoginController : BaseController<LoginInjector>(), LoginPresenter.LoginView {


    lateinit var changeServerViewModifier: ViewPassThrough

    lateinit var presenter: LoginPresenter

    @BindView(R.id.edittext_signinphonenumber_number)
    lateinit var phoneNumberEditText: EditText

    @BindView(R.id.smartbutton_signinphonenumber)
    lateinit var signInPhoneNumberSmartButton: SmartButton

    @BindView(R.id.framelayout_signinphonenumber_progress)
    lateinit var progressLayout: FrameLayout

    @JvmField internal var presenterProvider: Provider<LoginPresenter>? = null

    @BindView(R.id.layout_login_root)
    lateinit var rootLayout: FrameLayout

    internal var loginBinder = LoginBinder()

    /**
     * Holds only the most recent snackbar; showError overwrites it, so clearError and
     * onBeforeDestroyView dismiss just that one.
     */
    private var snackBar: TopSnackBar? = null

    private val keyBoardButton = KeyBoardButton()

    override val layoutId = R.layout.controller_login

    public override fun createPresenter(): ScopedComponent<LoginInjector, *> = createArchView()

    override fun injectComponent(component: LoginInjector) {
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {

        val view = super.onCreateView(inflater, container)
        // The modifier's result, not the inflated view, is what the controller returns as its
        // view.
        val view1 = changeServerViewModifier.passView(view)
        loginBinder.startLoading(this, presenterProvider)
        return view1
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        loginBinder.bindController(this)
        // This runs on every attach, so the keyboard is asked to show for phone entry each time
        // the screen comes back.
        adjustSoftInputMode()
    }

    private fun adjustSoftInputMode() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        signInPhoneNumberSmartButton.enableDetectorListener(phoneNumberEditText)
        signInPhoneNumberSmartButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The raw field text at click time is sent as is, with no trimming or checking
                // here.
                presenter.loginWithPhone(phoneNumberEditText.text.toString())
            }
        })
        // The activity!! throws if the controller has no activity when the view is bound.
        keyBoardButton.listenToKeyBoard(
            signInPhoneNumberSmartButton,
            rootLayout,
            activity!!
        )
    }

    override fun onDetach(view: View) {
        // Unbinding runs before super.onDetach, the reverse of onAttach, where binding follows
        // super.
        loginBinder.unbindController()
        super.onDetach(view)
    }

    override fun onDestroy() {
        loginBinder.stopLoading(this)
        super.onDestroy()
    }

    override fun onBeforeDestroyView() {
        signInPhoneNumberSmartButton.dispose()
        // Clearing the click listener drops the anonymous listener that holds this controller and,
        // through it, the presenter.
        signInPhoneNumberSmartButton.setOnClickListener(null)
        keyBoardButton.dispose()
        snackBar?.dismiss()
        super.onBeforeDestroyView()
    }

    protected fun createArchView() = LoginFlow(applicationContext!!)

    override fun showLoading() {
        progressLayout.visibility = View.VISIBLE
        signInPhoneNumberSmartButton.disableMode()
    }

    override fun hideLoading() {
        progressLayout.visibility = View.GONE
        signInPhoneNumberSmartButton.enableMode()
    }

    override fun showError(error: String) {

        snackBar = TopSnackBarBuilder(rootLayout, error)
            .setBackgroundColor(ContextCompat.getColor(applicationContext!!, R.color.red))
            .build()

        snackBar?.show()

    }

    override fun clearError() {
        snackBar?.dismiss()
    }

    override fun navigateToVerification(phoneNumber: String) {
        val verificationBundle = Bundle()
        // The number travels under the "arg_number" key of the bundle given to
        // VerificationCodeController.
        verificationBundle.putString("arg_number", phoneNumber)
        // Both the push and the pop transitions use a vertical change handler.
        replaceWithHandlers(
            VerificationCodeController(verificationBundle),
            com.bluelinelabs.conductor.changehandler.VerticalChangeHandler(),
            com.bluelinelabs.conductor.changehandler.VerticalChangeHandler()
        )
    }
}
