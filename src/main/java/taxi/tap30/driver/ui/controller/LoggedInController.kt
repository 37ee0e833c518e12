/*
 * Hosts the logged-in screen: a child router inside the container shows either a ride proposal or
 * a splash, and full-screen dialogs are pushed on top for module failures and for a blocked user.
 * Once the view is bound, three event streams are subscribed: ride proposals replace the child
 * root, block events open a dialog whose positive button finishes the activity, and module
 * statuses go through forwardModuleStatus. That path asks shouldDismissForStatus whether the
 * dialog held in dialogController is outdated and removes it if so. It then waits 350 ms before
 * showing the dialog for a failing module, unless that dialog is already up. dialogController is
 * the shared state: every show method sets it, and removeDialogOnUiThread clears it.
 */
package taxi.tap30.driver.ui.controller

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import ir.snappis.tcanal.R
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import taxi.tap30.driver.analytics.EventReporter
import taxi.tap30.driver.usecase.DriverProfileUseCase
import taxi.tap30.driver.component.api.LoggedInComponent
import taxi.tap30.driver.component.impl.HomeFlow
import taxi.tap30.driver.domain.entity.EssentialWorkingModule
import taxi.tap30.driver.domain.entity.EssentialWorkingModuleStatus
import taxi.tap30.driver.domain.entity.RideProposal
import taxi.tap30.driver.domain.event.UserBlockEvent
import taxi.tap30.driver.domain.subject.ObservableSubject
import taxi.tap30.driver.domain.subject.RateSubject
import taxi.tap30.driver.errors.ModuleErrorType as FullScreenDialogType
import taxi.tap30.driver.errors.FullScreenDialogTypeException
import taxi.tap30.driver.errors.ModuleErrorKind
import taxi.tap30.driver.errors.toModuleStatus
import taxi.tap30.driver.events.EssentialWorkingModuleEvent
import taxi.tap30.driver.events.RideProposalEvent
import taxi.tap30.driver.presenter.SystemAlertWindowPresenter
import taxi.tap30.driver.server.modifier.ViewPassThrough
import taxi.tap30.driver.ui.dialog.fullscreen.FullScreenDialogController
import taxi.tap30.driver.util.getString
import taxi.tap30.driver.utils.view.resolveActivityIntent
import taxi.tap30.driver.view.DialogView
import core.executor.PostExecutionThread

class LoggedInController(args: Bundle) : BaseController<LoggedInComponent>(args), DialogView {

    @Inject
    lateinit var presenter: SystemAlertWindowPresenter
    @Inject
    lateinit var rideProposalBus: DriverProfileUseCase
    @BindView(R.id.framelayout_logged_in_container)
    lateinit var container: ViewGroup
    @Inject
    lateinit var analyticsAgent: EventReporter
    @Inject
    lateinit var userBlockBus: RateSubject
    @Inject
    lateinit var postExecutionThread: PostExecutionThread
    @Inject
    lateinit var essentialWorkingModulesBus: ObservableSubject<EssentialWorkingModuleEvent>
    @Inject
    lateinit var developerSettingsViewModifier: ViewPassThrough


    /**
     * Set only from args in restoreRideProposal; null means the splash is shown instead.
     */
    private var rideProposal: RideProposal? = null
    /**
     * The last full-screen dialog pushed by a show method, or null when none was pushed or after
     * removeDialogOnUiThread; shouldDismissForStatus and showErrorWithDelay read it to decide what
     * to remove or skip.
     */
    private var dialogController: FullScreenDialogController? = null

    var lifecycleBinder: ProfileLoaderHolder = ProfileLoaderHolder()

    @JvmField
    @Inject
    var presenterProvider: Provider<SystemAlertWindowPresenter>? = null

    override val layoutId = R.layout.controller_logged_in

    override fun createPresenter(): HomeFlow {
        return HomeFlow(applicationContext)
    }

    override fun injectComponent(component: LoggedInComponent) {component.inject(this)}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        // The view returned by passView is the one given back to the framework, not the inflated
        // one.
        val newView = developerSettingsViewModifier.passView(view)
        // Paired with destroyLoader in onDestroy. resume and detachProfile follow each
        // view attach and detach in between.
        lifecycleBinder.initLoader(this, presenterProvider)
        return newView
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        subscribeToBuses()
        restoreRideProposal()
    }

    /**
     * Each subscription is tied to this controller through subscribeBus or addDisposable; the
     * callbacks move UI work onto the main thread themselves.
     */
    private fun subscribeToBuses() {
        subscribeBus(rideProposalBus, Consumer<RideProposalEvent> { event ->
            val router = getChildRouter(container)
            activity?.runOnUiThread {
                router.setRoot(RouterTransaction.with(RideProposalController.newInstance(event.rideProposal)))
            }
        })
        subscribeBus(userBlockBus, Consumer<UserBlockEvent> {
            activity?.runOnUiThread {
                showUserBlockedError(it.userBlock.message)
            }
        })
        // subscribeOn only picks the thread on which the subscription starts, so any dialog work
        // triggered below still goes through runOnUiThread.
        essentialWorkingModulesBus
                .observable
                .subscribeOn(postExecutionThread.scheduler)
                .subscribe({
                    timber.log.Timber.d("New status received for essential working modules... $it")
                    forwardModuleStatus(it.status)
                }, {
                    timber.log.Timber.e("startListeningToRelatedBuses: Unusual error occurred during listening to bus... $it")
                })
                .let { addDisposable(it) }
    }

    /**
     * Every branch ends by scheduling showErrorWithDelay; the only difference is that an outdated
     * dialog is first removed. Example: a network dialog is shown and a network status with
     * worksWell true arrives, so the dialog is removed and the delayed call then does nothing
     * because the module works.
     */
    private fun forwardModuleStatus(status: EssentialWorkingModuleStatus) {
        when (dialogController) {
            null -> showErrorWithDelay(status)
            else -> when (shouldDismissForStatus(status)) {
                true -> {
                    removeDialogOnUiThread()
                    showErrorWithDelay(status)
                }
                else -> showErrorWithDelay(status)
            }
        }
    }

    // Decides whether the dialog currently shown is outdated by the given module status
    private fun shouldDismissForStatus(status: EssentialWorkingModuleStatus): Boolean {
        // With no dialog this yields false through the elvis. Per dialog kind, a status about the
        // module the dialog reports decides it by worksWell, a more basic failing module
        // supersedes it, and anything else keeps it.
        return dialogController?.let { fullScreenDialogController ->
            if (fullScreenDialogController.dialogType !is FullScreenDialogType) {
                return@let true
            } else {
                when ((fullScreenDialogController.dialogType as FullScreenDialogType).type) {
                    // A network dialog reacts only to network statuses: recovery dismisses it, and
                    // GPS or ping statuses fall through to false.
                    ModuleErrorKind.NETWORK_MODULE_ERROR -> {
                        if (status.essentialWorkingModule == EssentialWorkingModule.NETWORK_MODULE_STATUS) {
                            return@let status.worksWell
                        }
                    }
                    // Example: a GPS dialog receives a failing network status, so it is dismissed
                    // so that the network dialog can replace it; a failing GPS status keeps it.
                    ModuleErrorKind.GPS_MODULE_ERROR -> {
                        if (status.essentialWorkingModule == EssentialWorkingModule.NETWORK_MODULE_STATUS) {
                            if (!status.worksWell) {
                                return@let true
                            }
                        }
                        if (status.essentialWorkingModule == EssentialWorkingModule.GPS_MODULE_STATUS) {
                            return@let status.worksWell
                        }
                    }
                    // A failing network or GPS status supersedes the server dialog; a ping status
                    // dismisses it only when the ping works again.
                    ModuleErrorKind.SERVER_CONNECTION_ERROR -> {
                        if (!status.worksWell && (status.essentialWorkingModule == EssentialWorkingModule.NETWORK_MODULE_STATUS || status.essentialWorkingModule == EssentialWorkingModule.GPS_MODULE_STATUS)) {
                            return@let true
                        }
                        if (status.essentialWorkingModule == EssentialWorkingModule.SERVER_PING_STATUS) {
                            return@let status.worksWell
                        }
                    }
                    else -> {}
                }
                // Reached for USER_BLOCKED_ERROR and for statuses no branch matched, so those
                // dialogs stay.
                return@let false
            }
        } ?: false
    }

    /**
     * Waits 350 ms and then acts only on failures; recovery statuses do nothing here, since their
     * dismissal happens in forwardModuleStatus.
     */
    private fun showErrorWithDelay(status: EssentialWorkingModuleStatus) {
        Observable
                .timer(350, TimeUnit.MILLISECONDS)
                .flatMap {
                    Observable.just(status.worksWell)
                }
                .subscribe({
                    if (it == false) {
                        try {
                            // Skip when the dialog for this module is already shown
                            if (dialogController?.dialogType is FullScreenDialogType && (dialogController?.dialogType as FullScreenDialogType).toModuleStatus() == status.essentialWorkingModule) {
                                return@subscribe
                            }
                        } catch (e: FullScreenDialogTypeException) {
                            // If toModuleStatus throws, the mismatch is reported and execution
                            // continues, so the dialog for the module is still shown.
                            println("showAppropriateError: really bad exception occurred... $e")
                            analyticsAgent.reportFullScreenDialogMismatch(e)
                        }
                        activity?.runOnUiThread {
                            // Each module maps to its own dialog, and each show method overwrites
                            // dialogController with the new one.
                            when (status.essentialWorkingModule) {
                                EssentialWorkingModule.NETWORK_MODULE_STATUS -> showNetworkError()
                                EssentialWorkingModule.GPS_MODULE_STATUS -> showGpsError()
                                EssentialWorkingModule.SERVER_PING_STATUS -> showServerConnectionError()
                            }
                        }
                    }
                }, {
                    timber.log.Timber.e("Unusual error occurred in using [Observable.timer]... $it")
                })
                .let { addDisposable(it) }
    }

    private fun restoreRideProposal() {
        // create() stores null under this key, so that path ends in showSplash.
        val serializable = args.getSerializable(KEY_RIDE_PROPOSAL)
        if (serializable != null) {
            rideProposal = serializable as RideProposal
        }
        this.rideProposal?.apply {
            showRideProposal(this)
        } ?: showSplash()
    }

    fun showRideProposal(rideProposal: RideProposal) {
        setChildRoot(RideProposalController.newInstance(rideProposal))
    }

    fun showSplash() {
        setChildRoot(SplashController())
    }

    /**
     * An existing root is kept, so binding the view again after a restore does not reset the child
     * stack.
     */
    private fun setChildRoot(controller: Controller) {
        val router = getChildRouter(container)
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(controller))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the overlay request is handled here; the presenter gets the current overlay
        // permission state rather than anything from resultCode or data.
        if (requestCode == OVERLAY_REQUEST_CODE) {
            presenter.updateSystemAlertWindow(Settings.canDrawOverlays(applicationContext))
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun showServerConnectionError() {
        // Only this dialog passes blocking = false; the network, GPS and block dialogs use
        // create's default. Its positive result opens the same settings chain as the network
        // dialog.
        val controller = FullScreenDialogController.create(FullScreenDialogType(ModuleErrorKind.SERVER_CONNECTION_ERROR), -3860199, R.drawable.error_default_ic, getString(R.string.server_connection_error_title)!!, getString(R.string.server_connection_error_description), getString(R.string.server_connection_error_button)!!, blocking = false)
        controller.results.subscribe({
            when (it) {
                is FullScreenDialogController.DialogResult.PositiveResult -> {
                    openDataRoamingSettings()
                }
                is FullScreenDialogController.DialogResult.NeutralResult -> {
                }
            }
        }, {
            timber.log.Timber.e("Unusual error occurred during subscription for dialog result... $it")
        }).let { addDisposable(it) }
        // The same fade handlers are used for the push and the pop, and dialogController is set
        // after the push.
        pushWithHandlers(controller, com.bluelinelabs.conductor.changehandler.FadeChangeHandler(false), com.bluelinelabs.conductor.changehandler.FadeChangeHandler(false))
        dialogController = controller
    }

    private fun showNetworkError() {
        val controller = FullScreenDialogController.create(FullScreenDialogType(ModuleErrorKind.NETWORK_MODULE_ERROR), -3860199, R.drawable.error_default_ic, getString(R.string.internet_error_title)!!, getString(R.string.internet_error_description), getString(R.string.internet_error_button)!!)
        controller.results.subscribe({
            when (it) {
                is FullScreenDialogController.DialogResult.PositiveResult -> openDataRoamingSettings()
                is FullScreenDialogController.DialogResult.NeutralResult -> {
                }
            }
        }, {
            timber.log.Timber.e("Unusual error occurred during subscription for dialog result... $it")
        }).let { addDisposable(it) }
        pushWithHandlers(controller, com.bluelinelabs.conductor.changehandler.FadeChangeHandler(false), com.bluelinelabs.conductor.changehandler.FadeChangeHandler(false))
        dialogController = controller
    }

    private fun openDataRoamingSettings() {
        // Tries data roaming settings, then wireless settings, then the general settings screen;
        // each step falls through when resolveActivityIntent yields null, and nothing starts if
        // all three do.
        applicationContext?.apply {
            (Intent(Settings.ACTION_DATA_ROAMING_SETTINGS).resolveActivityIntent(this)
                    ?: Intent(Settings.ACTION_WIRELESS_SETTINGS).resolveActivityIntent(this)
                    ?: Intent(Settings.ACTION_SETTINGS).resolveActivityIntent(this))
                    ?.also { this@LoggedInController.startActivity(it) }
        }
    }

    private fun openLocationSettings() {
        // Unlike openDataRoamingSettings, this intent is started without a resolve check.
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    fun showGpsError() {
        val controller = FullScreenDialogController.create(FullScreenDialogType(ModuleErrorKind.GPS_MODULE_ERROR), -3860199, R.drawable.error_default_ic, getString(R.string.gps_error_title)!!, getString(R.string.gps_error_description), getString(R.string.gps_error_button)!!)
        controller.results.subscribe({
            when (it) {
                is FullScreenDialogController.DialogResult.PositiveResult -> openLocationSettings()
                is FullScreenDialogController.DialogResult.NeutralResult -> {
                }
            }
        }, {
            timber.log.Timber.e("Unusual error occurred during subscription for dialog result... $it")
        }).let { addDisposable(it) }
        pushWithHandlers(controller, com.bluelinelabs.conductor.changehandler.FadeChangeHandler(false), com.bluelinelabs.conductor.changehandler.FadeChangeHandler(false))
        dialogController = controller
    }

    fun showUserBlockedError(message: String?) {
        // The body text is the server-supplied message, which may be null; only the positive
        // button acts, by finishing the activity.
        val controller = FullScreenDialogController.create(FullScreenDialogType(ModuleErrorKind.USER_BLOCKED_ERROR), -3860199, R.drawable.error_default_ic, getString(R.string.user_block_title)!!, message, getString(R.string.exit)!!)
        controller.results.subscribe({
            when (it) {
                is FullScreenDialogController.DialogResult.PositiveResult -> finishCurrentActivity()
                else -> {}
            }
        }, {
            timber.log.Timber.e("Unusual error occurred during subscription for dialog result... $it")
        }).let { addDisposable(it) }
        pushWithHandlers(controller, com.bluelinelabs.conductor.changehandler.FadeChangeHandler(false), com.bluelinelabs.conductor.changehandler.FadeChangeHandler(false))
        dialogController = controller
    }

    private fun finishCurrentActivity() {
        activity?.finish()
    }

    private fun removeDialog() {
        // Pops from this controller's own router, where the dialogs were pushed; this does nothing
        // when no dialog is held.
        dialogController?.let { router.popController(it) }
    }

    fun removeDialogOnUiThread() {
        // The pop and the clearing happen together on the UI thread, so dialogController never
        // points at a dialog that has already been popped by this path.
        activity?.runOnUiThread {
            removeDialog()
            dialogController = null
        }
    }

    override fun openLogin() {
        // Replaces this controller with LoginController, using a vertical transition both ways.
        replaceWithHandlers(LoginController(), com.bluelinelabs.conductor.changehandler.VerticalChangeHandler(), com.bluelinelabs.conductor.changehandler.VerticalChangeHandler())
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        lifecycleBinder.resume(this)
    }

    override fun onDetach(view: View) {
        lifecycleBinder.detachProfile()
        super.onDetach(view)
    }

    override fun onDestroy() {
        lifecycleBinder.destroyLoader(this)
        super.onDestroy()
    }

    companion object Factory {
        /**
         * Matched in onActivityResult to route the overlay permission result to the presenter.
         */
        private const val OVERLAY_REQUEST_CODE = 2084
        private const val KEY_RIDE_PROPOSAL = "RIDE_PROPOSAL"

        /**
         * A null rideProposal is allowed and leads to the splash, just as create() does.
         */
        fun create(rideProposal: RideProposal?): LoggedInController {
            return LoggedInController(Bundle().apply { putSerializable(KEY_RIDE_PROPOSAL, rideProposal) })
        }

        fun create(): LoggedInController {
            return LoggedInController(Bundle().apply { putSerializable(KEY_RIDE_PROPOSAL, null) })
        }
    }
}
