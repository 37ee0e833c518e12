/*
 * Collects sign-up details through a SignUpView and shows the presenter's outcomes: a progress
 * overlay with loading state, red top snackbars for errors, and a move to LoggedInController once
 * the user is saved. Dependencies come from the SignUpScope built in createScope, and
 * injectComponent hands this controller to that component. The view listener is set in onViewBound
 * and disposed in onBeforeDestroyView, together with any open snackbar. The binder is initialised
 * in onCreateView, resumed in onAttach, paused in onDetach and destroyed in onDestroy.
 */
package taxi.tap30.driver.ui.controller

import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import butterknife.BindView
import ir.snappis.tcanal.R
import javax.inject.Provider
import taxi.tap30.driver.injection.auth.SignUpInjector
import taxi.tap30.driver.component.impl.SignUpPresenter as SignUpScope
import taxi.tap30.driver.presenter.SignUpPresenter
import taxi.tap30.driver.ui.widget.SignUpView
import taxi.tap30.sdk.arch.core.ScopedComponent
import taxi.tap30.ui.snackbar.TopSnackBar
import taxi.tap30.ui.snackbar.TopSnackBarBuilder

class SignUpController : BaseController<SignUpInjector>(), SignUpPresenter.SignUpView2, SignUpView.Listener {
    override val layoutId: Int = R.layout.controller_signup

    @BindView(R.id.signupview_signup) lateinit var signUpView: SignUpView
    @BindView(R.id.framelayout_signup_root) lateinit var rootLayout: FrameLayout
    @BindView(R.id.framelayout_signup_progress) lateinit var progressLayout: FrameLayout


    /**
     * This is lateinit, so reading it before it is set throws; onLoggedButtonClicked relies on it
     * being set first.
     */
    lateinit var presenter: SignUpPresenter

    internal val binder = SignUpLoader()
    @JvmField internal var presenterProvider: Provider<SignUpPresenter>? = null

    /**
     * Keeps the last built snackbar so hideError and onBeforeDestroyView can dismiss it; it stays
     * null until the first error.
     */
    private var snackBar: TopSnackBar? = null

    override fun injectComponent(component: SignUpInjector) {
        component.inject(this)
    }

    public override fun createPresenter(): ScopedComponent<SignUpInjector, *> {
        return createScope()
    }

    protected fun createScope(): SignUpScope {
        // The !! throws if the controller has no application context yet, so the scope can only be
        // built once one exists.
        return SignUpScope(applicationContext!!)
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        // The activity is passed along with the listener; it may be null if the controller is not
        // attached to an activity.
        signUpView.setListener(this, activity)

    }

    override fun onBeforeDestroyView() {
        signUpView.dispose()
        snackBar?.dismiss()
        super.onBeforeDestroyView()
    }

    /**
     * This mirrors onSignUpSuccess: here the overlay is shown and loading is on, there it is gone
     * and loading is off.
     */
    override fun showProgress() {
        progressLayout.visibility = View.VISIBLE
        signUpView.toggleLoading(true)
    }

    override fun onSignUpSuccess() {
        progressLayout.visibility = View.GONE
        signUpView.toggleLoading(false)
    }

    override fun showError(error: String) {
        // Each error builds a new snackbar over the root layout and overwrites the stored
        // reference, so only the newest can be dismissed later.
        snackBar = TopSnackBarBuilder(rootLayout, error)
                .setBackgroundColor(ContextCompat.getColor(applicationContext!!, R.color.red))
                .build()
        snackBar?.show()
    }

    override fun hideError() {
        snackBar?.dismiss()
    }

    override fun onUserSaved() {
        replaceController(LoggedInController.create())
    }

    override fun onLoggedButtonClicked(fName: String, lName: String, mail: String, invitationCode: String?) {
        // Hiding the keyboard and then forcing the soft input state to always hidden keeps it
        // closed while the request runs; a null invitation code is passed on unchanged.
        hideKeyboard()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        presenter.signUp(fName, lName, mail, invitationCode)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // The binder is initialised only after super.onCreateView has produced the view, and
        // `also` still returns that same view.
        return super.onCreateView(inflater, container).also { binder.init(this, presenterProvider) }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // The binder starts after the superclass call here and stops before it in onDetach and
        // onDestroy, so it runs inside the superclass's bracket.
        binder.onResume(this)

    }

    override fun onDetach(view: View) {
        binder.onPause()
        super.onDetach(view)
    }

    public override fun onDestroy() {
        binder.destroy(this)
        super.onDestroy()
    }

}
