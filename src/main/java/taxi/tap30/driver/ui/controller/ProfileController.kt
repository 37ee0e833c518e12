/*
 * Runs the driver profile screen: it wires clickable expandable rows, a congestion-pass checkbox,
 * a score card and an avatar, and routes each tap either to a push of another controller or to a
 * ProfilePresenter2 call. Results come back through the RatingDialogView callbacks (score, avatar,
 * congestion state, telegram, support, restart), which update views looked up on demand. Every
 * presenter call first checks that the lateinit presenter is initialized and otherwise reports a
 * "presenter_not_initialized" event to analyticsAgent. A ProfileControllerLoader is started in
 * onCreateView, bound on attach, unbound on detach and stopped on destroy. Listeners are set in
 * onViewBound and released in onBeforeDestroyView.
 */
package taxi.tap30.driver.ui.controller

import android.graphics.Color
import android.support.v7.widget.CardView
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.bumptech.glide.Glide
import com.getkeepsafe.taptargetview.TapTarget
import ir.snappis.tcanal.R
import javax.inject.Provider
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import taxi.tap30.driver.analytics.EventReporter
import taxi.tap30.driver.component.api.ProfileComponent
import taxi.tap30.driver.component.impl.ProfileFlow
import taxi.tap30.driver.data.preferences.PrefFactory
import taxi.tap30.driver.domain.entity.DriverRate
import taxi.tap30.driver.presenter.ProfilePresenter2
import taxi.tap30.driver.ui.widget.ExpandableLayout
import taxi.tap30.driver.ui.widget.LoadableCheckBox
import taxi.tap30.driver.util.applyRedBackground
import taxi.tap30.driver.util.finishAndRestart
import taxi.tap30.driver.util.getString
import taxi.tap30.driver.util.openUrl
import taxi.tap30.driver.util.toPersianDigits
import taxi.tap30.driver.utils.view.styleTapTarget
import taxi.tap30.driver.view.RatingDialogView
import taxi.tap30.ui.snackbar.TopSnackBar
import taxi.tap30.ui.snackbar.TopSnackBarBuilder

class ProfileController : BaseController<ProfileComponent>(), RatingDialogView {

    // =================================================================================================================
    // region Views & Bindings
    // =================================================================================================================

    @BindView(R.id.layout_profile_root)
    lateinit var rootLayout: LinearLayout

    @BindView(R.id.expandablelayout_profile_profileinfo)
    lateinit var profileInfoExpandable: ExpandableLayout

    @BindView(R.id.expandablelayout_profile_ridehistory)
    lateinit var rideHistoryExpandableLayout: ExpandableLayout

    @BindView(R.id.imageview_profile_driverpicture)
    lateinit var driverAvatar: ImageView

    @BindView(R.id.expandablelayout_profile_bankaccount)
    lateinit var bankAccountExpandable: ExpandableLayout

    @BindView(R.id.loadablecheckbox_profile_congestionpass)
    lateinit var congestionCheckbox: LoadableCheckBox

    @BindView(R.id.expandablelayout_profile_additionalinfo)
    lateinit var additionalInfoExpandable: ExpandableLayout

    @BindView(R.id.score_layout)
    lateinit var scoreLayout: ViewGroup

    @BindView(R.id.expandablelayout_profile_support)
    lateinit var callSupportExpandableLayout: ExpandableLayout

    @BindView(R.id.expandablelayout_profile_setting)
    lateinit var settingExpandableLayout: ExpandableLayout

    @BindView(R.id.expandablelayout_profile_telegram)
    lateinit var openTelegramExpandableLayout: ExpandableLayout

    /**
     * Hidden together with congestionZonePassDivider by hideCongestionPass; tapping this container
     * also toggles the pass through onCongestionLayoutClick.
     */
    @BindView(R.id.linearlayout_profile_carservicecontainer)
    lateinit var congestionZonePassContainer: LinearLayout

    @BindView(R.id.view_congestionzone_divider)
    lateinit var congestionZonePassDivider: View

    // snack bar to show messages to user
    private var snackBar: TopSnackBar? = null

    //endregion
    lateinit var presenter: ProfilePresenter2

    /**
     * Only used as a fallback reporter when a presenter call is attempted before the presenter
     * exists.
     */
    lateinit var analyticsAgent: EventReporter

    override fun onViewBound(view: View) {
        super.onViewBound(view)

        // A state change on the checkbox and a tap on its container both end in
        // toggleCongestionPass, so the presenter gets updateCongestion from either path.
        congestionCheckbox.setOnChangeStateListener {
            toggleCongestionPass()
        }

        /*
        * Push RideHistoryController
        * */
        rideHistoryExpandableLayout.setOnClickListener(object : ExpandableLayout.Listener {
            // The isExpanded flag is ignored, so each click pushes a new controller whatever the
            // row's expanded state.
            override fun onExpandClicked(isExpanded: Boolean) {
                pushRideHistory()
            }
        })

        /*
        * Push BankAccountController
        * */
        bankAccountExpandable.setOnClickListener(object : ExpandableLayout.Listener {
            override fun onExpandClicked(isExpanded: Boolean) {
                pushBankAccount()
            }
        })

        /*
        * Open profileinfo
        * */
        profileInfoExpandable.setOnClickListener(object : ExpandableLayout.Listener {
            override fun onExpandClicked(isExpanded: Boolean) {
                pushProfileInfo()
            }
        })

        additionalInfoExpandable.setOnClickListener(object : ExpandableLayout.Listener {
            override fun onExpandClicked(isExpanded: Boolean) {
                pushAdditionalInfo()
            }
        })

        settingExpandableLayout.setOnClickListener(object : ExpandableLayout.Listener {
            override fun onExpandClicked(isExpanded: Boolean) {
                pushSetting()
            }
        })


        openTelegramExpandableLayout.setOnClickListener(object : ExpandableLayout.Listener {
            override fun onExpandClicked(isExpanded: Boolean) {
                // Guard against the lateinit presenter not being assigned yet; reading it
                // unassigned would throw UninitializedPropertyAccessException, so the event is
                // reported instead.
                if (::presenter.isInitialized)
                    presenter.openTelegram()
                else
                    analyticsAgent.reportOnAttachAfterDestroy("presenter_not_initialized", javaClass.name, isDestroyed)
            }
        })

        callSupportExpandableLayout.setOnClickListener(object : ExpandableLayout.Listener {
            override fun onExpandClicked(isExpanded: Boolean) {
                // The support row asks the presenter to load page data; the SupportController
                // itself is pushed only from openSupport.
                if (::presenter.isInitialized)
                    presenter.loadProfilePageData()
                else
                    analyticsAgent.reportOnAttachAfterDestroy("presenter_not_initialized", javaClass.name, isDestroyed)
            }
        })

        // Acts only when the parent controller is a PreRideController; any other result makes the click a
        // no-op.
        view.findViewById<CardView>(R.id.score_shadow_layout).setOnClickListener {
            val controller = parentController as? PreRideController
            controller?.showNps(false)
        }
        // Called on every bind, but the preference check inside limits the tutorial to the first
        // time the flag is unset.
        showSettingTutorial()
    }

    private fun showSettingTutorial() {
        // Delegated property backed by a boolean preference with default false; reads return the
        // stored value and the assignment below persists true.
        var isShownSettingTutorial by PrefFactory.createBooleanPref("user_id", "setting_tutorial", false)
        if (!isShownSettingTutorial) {
            // The flag is written before the sequence starts, so a dismissed or interrupted
            // tutorial is not shown again.
            isShownSettingTutorial = true
            // Posting defers building the targets until after the root has been laid out, so the
            // target views have real positions and sizes.
            rootLayout.post {
                val sequence = com.getkeepsafe.taptargetview.TapTargetSequence(activity)

                sequence.targets(
                        TapTarget.forView(scoreLayout, getString(R.string.tutorial_title_nps), getString(R.string.tutorial_description_nps))
                                .styleTapTarget(activity)
                                .targetRadius(120),

                        TapTarget.forView(bankAccountExpandable.headerTitleTextView, getString(R.string.tutorial_title_bankaccount), getString(R.string.tutorial_description_bankaccount))
                                .styleTapTarget(activity),
                        TapTarget.forView(settingExpandableLayout.headerTitleTextView, getString(R.string.tutorial_title_setting), getString(R.string.tutorial_description_setting))
                                .styleTapTarget(activity)
                )
                        .start()
            }
        }

    }

    override fun onBeforeDestroyView() {
        snackBar?.dismiss()
        additionalInfoExpandable.dispose()
        profileInfoExpandable.dispose()
        rideHistoryExpandableLayout.dispose()
        bankAccountExpandable.dispose()
        // The checkbox listener is cleared so toggleCongestionPass cannot fire once the view is
        // going away.
        congestionCheckbox.setOnChangeStateListener(null)

        settingExpandableLayout.dispose()
        // The superclass runs last, so the bound views are still usable while they are released
        // above.
        super.onBeforeDestroyView()
    }

    @OnClick(R.id.linearlayout_profile_carservicecontainer)
    fun onCongestionLayoutClick() {
        toggleCongestionPass()
    }

    @OnClick(R.id.linearlayout_profile_exit)
    fun onLogoutClicked() {
        if (::presenter.isInitialized)
            presenter.deleteAccount()
        else
            analyticsAgent.reportOnAttachAfterDestroy("presenter_not_initialized", javaClass.name, isDestroyed)
    }

    private fun toggleCongestionPass() {
        if (::presenter.isInitialized)
            presenter.updateCongestion()
        else
            analyticsAgent.reportOnAttachAfterDestroy("presenter_not_initialized", javaClass.name, isDestroyed)
    }


    private fun pushProfileInfo() {
        // HorizontalChangeHandler(false) is used for both push and pop, so the profile view is not
        // removed from the hierarchy when the new controller is pushed.
        pushWithHandlers(ProfileInfoController(), com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(false), com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(false))
    }

    private fun pushAdditionalInfo() {
        pushWithHandlers(AdditionalInfoController(), com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(false), com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(false))
    }

    private fun pushSetting() {
        pushWithHandlers(SettingController(), com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(false), com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(false))
    }


    // =================================================================================================================
    // region Lifecycle Callbacks
    // =================================================================================================================
    override val layoutId = R.layout.controller_profile

    /**
     * applicationContext is non-null only while attached to an activity; the !! throws otherwise.
     */
    override fun createPresenter(): ProfileFlow = ProfileFlow(applicationContext!!)

    override fun injectComponent(component: ProfileComponent) {
        component.inject(this)
    }

    override fun openSupport() {
        pushWithHandlers(SupportController(), com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(false), com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(false))
    }

    override fun openTelegram(url: String) {
        // try to open telegram if it is installed on the device, otherwise show a message
        try {
            // Any exception from openUrl, such as no app handling the link, is shown to the user
            // as a message instead of crashing.
            openUrl(url)
        } catch (exception: Exception) {
            showMessage(getString(R.string.no_telegram_app))
        }
    }

    override fun restartAfterAccountDeletion() {
        finishAndRestart(false)
    }

    override fun hideScoreLoading() {
        // view is null when no view exists, so every lookup here and below silently does nothing
        // in that case.
        view?.findViewById<MaterialProgressBar>(R.id.score_loading)?.visibility = View.GONE
    }

     fun pushRideHistory() {
         pushWithHandlers(RideHistoryController.newInstance(false), com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(false), com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(false))
    }

     fun pushBankAccount() {
         pushWithHandlers(BankAccountController(), com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(false), com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(false))
    }

    override fun showAvatar(image: String) {
        // Flag 0 is Base64.DEFAULT; an invalid string makes decode throw IllegalArgumentException.
        // The decoded bytes are handed to Glide as a bitmap, and activity!! throws if detached.
        val imageBytes = Base64.decode(image, 0)
        Glide.with(activity!!)
                .load(imageBytes)
                .asBitmap()
                .into(driverAvatar)
    }

    fun showMessage(message: String?) {
        // A null message is ignored; otherwise the previous snack bar is dismissed first so at
        // most one is kept in snackBar.
        if (message != null) {
            snackBar?.dismiss()
            snackBar = TopSnackBarBuilder(activity!!, message).applyRedBackground(applicationContext).build()
            snackBar?.show()
        }

    }

    // endregion

    override fun hideCongestionPass() {

        congestionZonePassContainer.visibility = View.GONE
        congestionZonePassDivider.visibility = View.GONE
    }

    override fun setCongestionChecked(checked: Boolean) {
        congestionCheckbox.setCheckedState(checked)
    }

    override fun showCongestionLoading() {
        congestionCheckbox.startLoading()
    }

    override fun stopCongestionLoading(checked: Boolean) {
        // stopLoading runs only while the checkbox is loading, so a call without a prior
        // showCongestionLoading changes nothing; setCongestionChecked sets the state directly
        // instead.
        if (congestionCheckbox.isLoading())
            congestionCheckbox.stopLoading(checked)
    }

    override fun showScoreRetry(throwable: Throwable?) {
        // The throwable is not used; only the retry button is shown.
        view?.findViewById<Button>(R.id.score_retry)?.visibility = View.VISIBLE
    }

    override fun showScore(rate: DriverRate?) {

        // Retry is hidden and the score layout made visible even when rate is null, in which case
        // the colour and texts keep their previous values.
        view?.findViewById<Button>(R.id.score_retry)?.visibility = View.GONE
        view?.findViewById<RelativeLayout>(R.id.score_layout)?.visibility = View.VISIBLE

        val scoreColor = rate?.scoreColor
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one missing the leading #.
        if (scoreColor != null) {
            view?.findViewById<CardView>(R.id.score_shadow_layout)?.let {
                it.setCardBackgroundColor(Color.parseColor(scoreColor))

            }
        }

        // A null averageScore leaves both texts unchanged.
        rate?.averageScore?.let { score ->

            if (score == 10.00f) {
                view?.findViewById<TextView>(R.id.score_value)?.let {
                    it.text = resources?.getString(R.string.driver_score_full, toPersianDigits(score.toInt().toString()))
                }

                view?.findViewById<TextView>(R.id.score_title)?.let {
                    it.text = ""
                }

            } else {
                view?.findViewById<TextView>(R.id.score_value)?.let {
                    it.text = resources?.getString(R.string.driver_score_partial, toPersianDigits(score.toInt().toString()))
                }

                view?.findViewById<TextView>(R.id.score_title)?.let {
                    it.text = resources?.getString(R.string.driver_score_partial_subtext, toPersianDigits("10"))
                }

            }
        }

    }



    override fun showScoreLoading() {
        // The score layout is made INVISIBLE rather than GONE, so it keeps its space while
        // loading. hideScoreLoading only hides the bar; showScore makes the layout visible again.
        view?.findViewById<MaterialProgressBar>(R.id.score_loading)?.visibility = View.VISIBLE
        view?.findViewById<Button>(R.id.score_retry)?.visibility = View.GONE
        view?.findViewById<RelativeLayout>(R.id.score_layout)?.visibility = View.INVISIBLE

    }

    // =================================================================================================================
    // region Loader
    // =================================================================================================================
    private val lifecycleHelper = ProfileControllerLoader()

    /**
     * Passed as is, possibly null, to the loader when the view is created.
     */
    @JvmField var presenterProvider: Provider<ProfilePresenter2>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        // The loader starts only after the superclass has inflated and bound the view.
        lifecycleHelper.startLoading(this, presenterProvider)
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Bind after the superclass attach and unbind before the superclass detach, so the loader
        // is tied to this controller only while it is attached.
        lifecycleHelper.bindController(this)
    }

    override fun onDetach(view: View) {
        lifecycleHelper.unbindController()
        super.onDetach(view)
    }

    override fun onDestroy() {
        // Loading is stopped before the superclass handles the destroy.
        lifecycleHelper.stopLoading(this)
        // The loader is stopped while the controller is still in its pre-destroy state, before the
        // superclass tears down.
        super.onDestroy()
    }

    // endregion
}
