/*
 * Shows a driver's personal details (phone number, first and last name, ssn, email) as labelled
 * rows, with a progress bar and a top snack bar for errors. It is the SummaryView for an injected
 * ProfilePresenter. createPresenter supplies a WalletFlow scope, and injectComponent fills the
 * @Inject fields. The binder gets the presenter provider in onCreateView, attaches and detaches
 * this controller with the view, and stops loading in onDestroy. The presenter drives the screen
 * through the loading, summary and error methods.
 */
package taxi.tap30.driver.ui.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import butterknife.BindView
import ir.snappis.tcanal.R
import javax.inject.Inject
import javax.inject.Provider
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import taxi.tap30.driver.component.impl.WalletFlow
import taxi.tap30.driver.domain.entity.DriverPersonalInfo
import taxi.tap30.driver.injection.controller.ProfileInfoInjector
import taxi.tap30.driver.presenter.ProfilePresenter
import taxi.tap30.driver.ui.widget.ProfileInfoItem
import taxi.tap30.driver.view.SummaryView
import taxi.tap30.sdk.arch.core.ScopedComponent
import taxi.tap30.ui.snackbar.TopSnackBar
import taxi.tap30.ui.snackbar.TopSnackBarBuilder

class ProfileInfoController : BaseController<ProfileInfoInjector>(), SummaryView {

    @Inject
    lateinit var presenter: ProfilePresenter

    @Inject
    @JvmField
    var presenterProvider: Provider<ProfilePresenter>? = null

    @BindView(R.id.progressbar_profileinfo_loading)
    lateinit var progressbar: MaterialProgressBar

    @BindView(R.id.relativelayout_profileinfo_root)
    lateinit var rootLayout: RelativeLayout

    @BindView(R.id.profileinfoitem_profileinfo_number)
    lateinit var numberProfileInfoItem: ProfileInfoItem

    @BindView(R.id.profileinfoitem_profileinfo_firstname)
    lateinit var firstNameProfileInfoItem: ProfileInfoItem

    @BindView(R.id.profileinfoitem_profileinfo_lastname)
    lateinit var lastNameProfileInfoItem: ProfileInfoItem

    @BindView(R.id.profileinfoitem_profileinfo_ssn)
    lateinit var ssnProfileInfoItem: ProfileInfoItem

    @BindView(R.id.profileinfoitem_profileinfo_mail)
    lateinit var mailProfileInfoItem: ProfileInfoItem

    override val layoutId: Int
        get() = R.layout.controller_profileinfo

    /**
     * Holds the snack bar now on screen, if any, so it can be dismissed before another one is
     * shown or when the view goes away.
     */
    private var snackBar: TopSnackBar? = null

    override fun createPresenter(): ScopedComponent<ProfileInfoInjector, *> = WalletFlow(
        activity
    )

    override fun injectComponent(component: ProfileInfoInjector) {
        component.inject(this)
    }

    override fun showLoading() {
        progressbar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressbar.visibility = View.GONE
    }

    override fun showSummaryError(message: String) {
        // Dismissing first keeps at most one error bar on screen when errors arrive back to back.
        snackBar?.dismiss()

        snackBar = TopSnackBarBuilder(rootLayout, message).build()
        snackBar?.show()
    }

    override fun hideError() {
        snackBar?.dismiss()
    }

    override fun onBeforeDestroyView() {
        // The bar is built on rootLayout, so it is dismissed before that view is torn down.
        snackBar?.dismiss()
        super.onBeforeDestroyView()
    }

    override fun showSummary(driverPersonalInfo: DriverPersonalInfo) {
        // Each row's value text is copied straight from driverProfile, with no formatting and no
        // check for empty values.
        numberProfileInfoItem.valueTextView.text = driverPersonalInfo.driverProfile.phoneNumber
        firstNameProfileInfoItem.valueTextView.text = driverPersonalInfo.driverProfile.firstName
        lastNameProfileInfoItem.valueTextView.text = driverPersonalInfo.driverProfile.lastName
        ssnProfileInfoItem.valueTextView.text = driverPersonalInfo.driverProfile.ssn
        mailProfileInfoItem.valueTextView.text = driverPersonalInfo.driverProfile.email
    }

    // Binds the presenter to this controller across view creation, attach, detach and teardown
    private val binder = ProfileInfoLoader()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        binder.startLoading(this, presenterProvider)
        return view
    }

    override fun onAttach(view: View) {
        // super runs first so the view is attached before the binder attaches this controller; in
        // onDetach and onDestroy the binder is released before super.
        super.onAttach(view)
        binder.attachController(this)
    }

    override fun onDetach(view: View) {
        binder.detachController()
        super.onDetach(view)
    }

    override fun onDestroy() {
        binder.stopLoading(this)
        super.onDestroy()
    }
}
