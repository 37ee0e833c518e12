/*
 * Settings screen where the driver changes congestion, positive credit, the origin-or-destination
 * display, vibration, voice command with its voice sex, and the line ride kind. Each user action
 * updates the widgets right away and forwards the new value to the DriverPresenter. The presenter
 * reports back through the ProfileView methods, which set toggles, show or hide loading, and show
 * errors. The presenterBinder ties that presenter to the controller lifecycle in the same order as
 * the other controllers.
 */
package taxi.tap30.driver.ui.controller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import butterknife.BindView
import ir.snappis.tcanal.R
import javax.inject.Inject
import javax.inject.Provider
import taxi.tap30.driver.injection.controller.SettingInjector
import taxi.tap30.driver.component.impl.WalletPresenter
import taxi.tap30.driver.domain.entity.RideKind
import taxi.tap30.driver.presenter.DriverPresenter
import taxi.tap30.driver.ui.widget.SettingRadioItem
import taxi.tap30.driver.ui.widget.UserAccountSettingItem
import taxi.tap30.driver.util.applyErrorStyle
import taxi.tap30.driver.util.getString
import taxi.tap30.driver.utils.view.setVisible
import taxi.tap30.driver.view.ProfileView
import taxi.tap30.sdk.arch.core.ScopedComponent
import taxi.tap30.ui.snackbar.TopSnackBar
import taxi.tap30.ui.snackbar.TopSnackBarBuilder

class SettingController : BaseController<SettingInjector>(), ProfileView {
    @BindView(R.id.user_optional_line)
    internal lateinit var userOptionalLine: UserAccountSettingItem

    @BindView(R.id.useraccountsettingitem_setting_congestion)
    internal lateinit var congestionItem: UserAccountSettingItem

    @BindView(R.id.useraccountsettingitem_setting_positivecredit)
    internal lateinit var positiveCreditItem: UserAccountSettingItem

    @BindView(R.id.settingradioitem_setting_showdest)
    internal lateinit var showDestSettingRadioItem: SettingRadioItem

    @BindView(R.id.settingradioitem_setting_showorigin)
    internal lateinit var showOriginSettingRadioItem: SettingRadioItem

    @BindView(R.id.useraccountsettingitem_setting_vibration)
    internal lateinit var vibrationItem: UserAccountSettingItem

    @BindView(R.id.useraccountsettingitem_setting_voicecommand)
    internal lateinit var voiceCommandItem: UserAccountSettingItem

    @BindView(R.id.layout_setting_voicecommandsex)
    internal lateinit var voiceCommandSexLayout: LinearLayout

    @BindView(R.id.settingradioitem_setting_male)
    internal lateinit var maleSettingRadioItem: SettingRadioItem

    @BindView(R.id.settingradioitem_setting_female)
    internal lateinit var femaleSettingRadioItem: SettingRadioItem

    /**
     * Holds the last error bar built in showError so it can be dismissed before a new one is shown
     * or when the view goes away.
     */
    private var snackBar: TopSnackBar? = null

    @Inject
    lateinit var presenter: DriverPresenter

    override fun createPresenter(): ScopedComponent<SettingInjector, *> = createComponent()

    protected fun createComponent() = WalletPresenter(applicationContext)

    override val layoutId = R.layout.controller_setting

    /**
     * Listeners are attached only once views are bound, because every handler touches the bound
     * widgets or the injected presenter.
     */
    override fun onViewBound(view: View) {
        super.onViewBound(view)
        congestionItem.setOnToggleClickListener {
            presenter.updateCongestion(it)
        }
        positiveCreditItem.setOnToggleClickListener {
            presenter.updatePositiveCredit(it)
        }
        // Each radio pair is kept exclusive by hand: a click unchecks the other item, checks its
        // own, then reports the choice, so choosing destination sends setShowOrigin(false).
        showDestSettingRadioItem.setOnClickListener {
            showOriginSettingRadioItem.radioButton.isChecked = false
            showDestSettingRadioItem.radioButton.isChecked = true
            presenter.setShowOrigin(false)
        }
        showOriginSettingRadioItem.setOnClickListener {
            showDestSettingRadioItem.radioButton.isChecked = false
            showOriginSettingRadioItem.radioButton.isChecked = true
            presenter.setShowOrigin(true)
        }
        vibrationItem.setOnToggleClickListener { presenter.setVibrate(it) }
        // The sex choice layout is visible only while voice command is on; setVoiceCommandEnabled
        // applies the same rule when state comes from the presenter.
        voiceCommandItem.setOnToggleClickListener {
            setVoiceCommandSexVisible(it)
            presenter.setVoiceCommandEnabled(it)
        }
        // The voice pair follows the same rule: male sends true and female sends false to
        // setVoiceCommandMale.
        maleSettingRadioItem.setOnClickListener {
            femaleSettingRadioItem.radioButton.isChecked = false
            maleSettingRadioItem.radioButton.isChecked = true
            presenter.setVoiceCommandMale(true)
        }

        femaleSettingRadioItem.setOnClickListener {
            maleSettingRadioItem.radioButton.isChecked = false
            femaleSettingRadioItem.radioButton.isChecked = true
            presenter.setVoiceCommandMale(false)
        }

        // The toggle maps to a ride kind: on selects RideKind.LINE and off selects
        // RideKind.NORMAL.
        userOptionalLine.setOnToggleClickListener {
            presenter.selectCarCategory(if (it) RideKind.LINE else RideKind.NORMAL)
        }

    }

    override fun setLineLoading(loading: Boolean) {
        // The loading indicator is shown while loading is true and hidden otherwise.
        if (loading) userOptionalLine.showLoading() else userOptionalLine.hideLoading()
    }

    /**
     * The toggle and its description both follow the kind, so LINE shows the switch on with the
     * enabled title, and any other kind shows it off with the disabled title.
     */
    override fun showRideCategory(carCategory: RideKind) {
        userOptionalLine.setToggle(carCategory == RideKind.LINE)
        userOptionalLine.descriptionTextView.text =
                getString(if (carCategory == RideKind.LINE)
                    R.string.user_optional_line_enabled_title
                else
                    R.string.user_optional_line_disabled_title)
    }

    override fun injectComponent(component: SettingInjector) {
        component.inject(this)
    }

    override fun setCongestionEnabled(enabled: Boolean) {
        congestionItem.setToggle(enabled)
    }

    /**
     * Any earlier bar is dismissed first, and a new one is built only while the controller has an
     * activity to attach it to.
     */
    override fun showError(errorMessage: String) {
        snackBar?.dismiss()
        activity?.let {
            snackBar = TopSnackBarBuilder(it, errorMessage).applyErrorStyle(it).build()
        }
        snackBar?.show()
    }

    /**
     * Only the matching item is set checked here, so true checks the origin item and false checks
     * the destination item.
     */
    override fun setShowOrigin(enabled: Boolean) {
        if (enabled) {
            showOriginSettingRadioItem.radioButton.isChecked = true
        } else {
            showDestSettingRadioItem.radioButton.isChecked = true
        }
    }

    override fun setVibrationEnabled(enabled: Boolean) {
        vibrationItem.setToggle(enabled)
    }

    override fun hideCongestionLoading() {
        congestionItem.hideLoading()
    }

    override fun showCongestionLoading() {
        congestionItem.showLoading()
    }

    /**
     * Flips the switch from its current state rather than setting a value, so the result depends
     * on what it showed before.
     */
    override fun toggleCongestion() {
        congestionItem.switch.toggle()
    }

    /**
     * The error bar is dismissed so it does not stay on screen after the view is gone, and the
     * congestion and positive credit toggle listeners are cleared before super tears the view
     * down.
     */
    override fun onBeforeDestroyView() {
        snackBar?.dismiss()
        congestionItem.setOnToggleClickListener(null)
        positiveCreditItem.setOnToggleClickListener(null)
        super.onBeforeDestroyView()
    }

    override fun showPositiveCreditLoading() {
        positiveCreditItem.showLoading()
    }

    override fun hidePositiveCreditLoading() {
        positiveCreditItem.hideLoading()
    }

    override fun setPositiveCreditEnabled(enabled: Boolean) {
        positiveCreditItem.setToggle(enabled)
    }

    /**
     * Presenter-driven updates set the toggle without sending a value back to the presenter,
     * unlike the click handler in onViewBound.
     */
    override fun setVoiceCommandEnabled(enabled: Boolean) {
        voiceCommandItem.setToggle(enabled)
        setVoiceCommandSexVisible(enabled)
    }

    private fun setVoiceCommandSexVisible(visible: Boolean) {
        voiceCommandSexLayout.setVisible(visible)
    }

    /**
     * true checks the male item and false checks the female item, mirroring the click handlers.
     */
    override fun setVoiceCommandMale(enabled: Boolean) {
        if (enabled) {
            maleSettingRadioItem.radioButton.isChecked = true

        } else {
            femaleSettingRadioItem.radioButton.isChecked = true
        }
    }

    override fun togglePositiveCredit() {
        // Flips the switch from its current state, as in toggleCongestion.
        positiveCreditItem.switch.toggle()
    }

    // region binder
    @Inject
    internal lateinit var presenterProvider: @JvmSuppressWildcards Provider<DriverPresenter>

    /**
     * It is driven only by the lifecycle overrides below: init in onCreateView, onResume on
     * attach, onPause on detach and destroy in onDestroy.
     */
    internal val presenterBinder = SettingLoader()

    /**
     * presenterProvider must be injected before the view is created, because the binder reads it
     * here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        presenterBinder.init(this, presenterProvider)
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        presenterBinder.onResume(this)
    }

    /**
     * The binder is paused before super.onDetach, and in onDestroy it is destroyed before super,
     * so it is released while the controller is still whole.
     */
    override fun onDetach(view: View) {
        presenterBinder.onPause()
        super.onDetach(view)
    }

    override fun onDestroy() {
        presenterBinder.destroy(this)
        super.onDestroy()
    }
    //endregion
}
