/*
 * Drives the splash screen: when attached it checks Google Play services, reports the result to
 * analytics, and then either has the presenter load initial data or check the download manager
 * before a services update. The presenter answers through the DocumentView callbacks below. These
 * set the error and retry views and the GIF looping for each UpdateState, push a full-screen
 * update dialog, or replace the router root with the next screen. lifecycleHelper follows the
 * controller lifecycle: init in onCreateView, onResume on attach, onPause on detach, destroy in
 * onDestroy. snackBar is the one blocking error that may be showing, and it is dismissed before it
 * is replaced or the view goes away.
 */
package taxi.tap30.driver.ui.controller

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import timber.log.Timber
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import io.reactivex.functions.Consumer
import ir.snappis.tcanal.R
import javax.inject.Inject
import javax.inject.Provider
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import taxi.tap30.driver.analytics.EventReporter
import taxi.tap30.driver.component.api.SplashComponent
import taxi.tap30.driver.component.impl.SplashPresenter
import taxi.tap30.driver.errors.ModuleErrorKind
import taxi.tap30.driver.errors.ModuleErrorType
import taxi.tap30.driver.presenter.SplashPresenter2
import taxi.tap30.driver.presenter.UpdateState
import taxi.tap30.driver.server.modifier.ViewPassThrough as ViewModifier
import taxi.tap30.driver.ui.dialog.fullscreen.FullScreenDialogController
import taxi.tap30.driver.ui.dialog.fullscreen.FullScreenDialogController.DialogResult.NeutralResult
import taxi.tap30.driver.ui.dialog.fullscreen.FullScreenDialogController.DialogResult.PositiveResult
import taxi.tap30.driver.util.getString
import taxi.tap30.driver.view.DocumentView
import taxi.tap30.driver.viewmodel.EndOfTripViewModel
import taxi.tap30.ui.snackbar.TopSnackBar
import taxi.tap30.ui.snackbar.TopSnackBarBuilder

class SplashController : BaseController<SplashComponent>(), DocumentView{

    /**
     * The error and retry texts are hidden in LOADING and LOADED and shown with state-specific
     * text in the error, GMS-update and download-manager states.
     */
    @BindView(R.id.textview_splash_error)
     lateinit var errorTextView: TextView

    @BindView(R.id.textview_splash_retry)
     lateinit var retryTextView: TextView

    @BindView(R.id.gifimageview_splash)
     lateinit var gifImageView: GifImageView

    /**
     * Filled by injectComponent; onAttach checks isInitialized before any use, because it may
     * still be unset when the controller attaches.
     */
    @Inject lateinit var presenter: SplashPresenter2

    private var snackBar: TopSnackBar? = null

    @Inject lateinit var analyticsAgent: EventReporter

    /**
     * Passed unchanged to lifecycleHelper.init when the view is created.
     */
    @Inject @JvmField var presenterProvider: Provider<SplashPresenter2>? = null

    @Inject lateinit var changeServerViewModifier: ViewModifier

    private val lifecycleHelper = SplashLoader()

    /**
     * The same retry view is labelled retry, download or enable depending on the splash state, and
     * every label ends up in presenter.onRetry.
     */
    @OnClick(R.id.textview_splash_retry)
    fun onRetryClicked() {
        presenter.onRetry()
    }


    override val layoutId = R.layout.controller_splash

    /**
     * Builds a SplashPresenter from applicationContext; the calls in this controller go to the
     * injected SplashPresenter2 instead.
     */
    override fun createPresenter(): SplashPresenter {
        return SplashPresenter(applicationContext)
    }


    /**
     * Takes the optional-update dialog off the screen, back to the splash.
     */
    private fun reload() {
        popController()
    }

    private fun startPresenter() {

        // Called after the optional-update dialog is dismissed with its neutral button, so the
        // update check runs again.
        presenter.scheduleUpdateCheck()

    }

    override fun injectComponent(component: SplashComponent) {
        component.inject(this)
    }

    /**
     * The view returned by passView, which may wrap or replace the inflated one, is the view the
     * controller shows.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val onCreateView = super.onCreateView(inflater, container)


        val changedView = changeServerViewModifier.passView(onCreateView)
        lifecycleHelper.init(this, presenterProvider)
        return changedView
    }


    override fun onViewBound(view: View) {
        super.onViewBound(view)
        (gifImageView.drawable as GifDrawable).loopCount = 0
    }


    override fun onAttach(view: View) {
        super.onAttach(view)


        // Runs before the presenter guard, so lifecycleHelper resumes even when injection has not
        // happened.
        lifecycleHelper.onResume(this)
        if (!this::presenter.isInitialized) {
            val tag = this::class.java.name

            // The attach is reported together with isDestroyed, and the Play services check is
            // skipped because it needs the presenter.
            analyticsAgent.reportOnAttachAfterDestroy("presenter_not_initialized", tag, isDestroyed)
            return
        }

        checkGooglePlayServices()

    }

    private fun checkGooglePlayServices() {
        val availability = GoogleApiAvailability.getInstance()
        val availabilityResult = availability.isGooglePlayServicesAvailable(activity)
        // -1 when the package info can't be read, -2 when Google Play services is not installed
        var versionCode = -2
        try {
            versionCode = activity?.packageManager?.getPackageInfo("com.google.android.gms", 0)?.versionCode
                    ?: -1
        } catch (exception: PackageManager.NameNotFoundException) {
        }
        // Reported before branching, so every availability code is recorded along with the
        // installed version or the -1/-2 marker.
        analyticsAgent.reportServiceStatus("google_play_services_state", availabilityResult, versionCode)
        // Only SUCCESS moves on to loading data. The update-required, invalid and missing cases
        // ask the presenter to check the download manager, passing setNeedGmsUpdate as the
        // callback. Disabled, updating and any other code only log, leaving the splash as it is.
        when (availabilityResult) {
            ConnectionResult.SUCCESS -> {
                Timber.d("Minimum required version of Google-play-services is available...")
                presenter.loadInitialData()
            }
            ConnectionResult.SERVICE_DISABLED -> Timber.e("Google-play-services is disabled...")
            ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> {
                Timber.e("Google-play-services version is old, we should get the latest version from our servers...")
                presenter.checkDownloadManager { presenter.setNeedGmsUpdate() }

            }
            ConnectionResult.SERVICE_UPDATING -> Timber.d("Google-play services is updating right now...")
            ConnectionResult.SERVICE_INVALID -> {
                Timber.e("Current version of Google-play-services is invalid, we should get the latest version from our servers...")
                presenter.checkDownloadManager { presenter.setNeedGmsUpdate() }
            }
            ConnectionResult.SERVICE_MISSING -> {
                Timber.e("Google-play-services is not available, we should get it from our servers...")
                presenter.checkDownloadManager { presenter.setNeedGmsUpdate() }
            }
            else -> {

            }
        }
    }


    override fun onDetach(view: View) {
        // lifecycleHelper is paused before the base controller detaches.
        lifecycleHelper.onPause()
        super.onDetach(view)
    }

    override fun openHome() {
        // setRoot replaces the whole back stack, so going back from the new screen cannot return
        // to the splash; openEndOfTrip and openInRide do the same.
        setRootController(PreRideController.create())
    }

    override fun openEndOfTrip(endOfTripViewModel: EndOfTripViewModel) {
        setRootController(EndOfTripController.create(endOfTripViewModel))
    }

    override fun openInRide() {
        setRootController(InRideController())
    }

    private fun setRootController(controller: Controller) {

        router.setRoot(RouterTransaction.with(controller))
    }

    override fun onBeforeDestroyView() {
        // Dismissing here keeps the top snackbar from outliving the view it was shown over.
        snackBar?.dismiss()
        super.onBeforeDestroyView()
    }

    override fun showBlockingError(error: String) {
        // The previous snackbar is dismissed first so that two blocking errors never stack.
        // Closing the new one finishes the activity, and the activity!! calls throw if the
        // controller is no longer attached.
        snackBar?.dismiss()
        snackBar = TopSnackBarBuilder(activity!!, error)
                .setOnCloseClickListener(View.OnClickListener { activity!!.finish() })
                .setBackgroundColor(ContextCompat.getColor(applicationContext!!, R.color.red))
                .setActionText(getString(R.string.exit)!!)
                .build()
        snackBar?.show()
    }


    override fun showSplashState(newState: UpdateState) {


        // LOADING loops the GIF from the start, and every other handled state lets it finish its
        // current pass and stop. The update states hand off to a dialog, and any other state
        // changes nothing.
        when (newState) {
            UpdateState.LOADING -> {
                errorTextView.visibility = GONE
                retryTextView.visibility = GONE
                showLoadingGif()
            }
            UpdateState.LOADED -> {
                errorTextView.visibility = GONE
                retryTextView.visibility = GONE
                playGifOnce()
            }
            UpdateState.ERROR -> {
                playGifOnce()
                errorTextView.visibility = VISIBLE
                // The error text is cleared here; showInitError can later fill it with a message
                // or the default init error.
                errorTextView.text = ""
                retryTextView.visibility = VISIBLE
                retryTextView.text = getString(R.string.retry)
            }
            UpdateState.NEED_FORCE_UPDATE -> {
                playGifOnce()
                // Only the GIF changes on the splash itself; the forced-update dialog is pushed on
                // top.
                showUpdateDialog(UpdateState.NEED_FORCE_UPDATE)

            }
            UpdateState.HAS_OPTIONAL_UPDATE -> {
                playGifOnce()
                showUpdateDialog(UpdateState.HAS_OPTIONAL_UPDATE)

            }
            UpdateState.NEED_GMS_UPDATE -> {
                playGifOnce()
                errorTextView.visibility = VISIBLE
                errorTextView.text = getString(R.string.splash_need_gms_update)
                retryTextView.visibility = VISIBLE
                retryTextView.text = getString(R.string.download)
            }
            UpdateState.DOWNLOAD_MANAGER_IS_DISABLED -> {
                playGifOnce()
                errorTextView.visibility = VISIBLE
                errorTextView.text = getString(R.string.splash_need_download_manager_enabled)
                retryTextView.visibility = VISIBLE
                retryTextView.text = getString(R.string.enable)
            }
            else -> {
            }
        }

    }


    /**
     * In both dialogs a positive result has the presenter start the download. A neutral result
     * does nothing for a forced update. For an optional update it reloads and schedules the update
     * check again.
     */
    private fun showUpdateDialog(updateState: UpdateState) {
        when (updateState) {

            UpdateState.NEED_FORCE_UPDATE ->{
                val fullScreenModuleErrorController = FullScreenDialogController.create(ModuleErrorType(ModuleErrorKind.FORCE_UPDATE_MESSAGE),
                        -13059972,
                        R.drawable.message_default_ic,
                        getString(R.string.force_update_title)!!,
                        getString(R.string.force_update_description),
                        getString(R.string.force_update_button)!!)
                // addDisposable keeps the result subscription, and errors on the stream go to
                // DialogResultErrorLogger.
                addDisposable(fullScreenModuleErrorController.results.subscribe({
                    when (it) {
                        // Only the result type decides the branch.
                        is PositiveResult -> presenter.startDownload(updateState)
                        is NeutralResult -> {
                        }
                    }
                }, DialogResultErrorLogger))

                pushWithHandlers(fullScreenModuleErrorController,
                        com.bluelinelabs.conductor.changehandler.FadeChangeHandler(false),
                        com.bluelinelabs.conductor.changehandler.FadeChangeHandler(false))

            }
            UpdateState.HAS_OPTIONAL_UPDATE ->{
                // The optional dialog is non-blocking and has a neutral button, which lets the
                // driver skip the update.
                val optionalFullScreenModuleErrorController = FullScreenDialogController.create(ModuleErrorType(ModuleErrorKind.OPTIONAL_UPDATE_MESSAGE),
                        -13059972,
                        R.drawable.message_default_ic,
                        getString(R.string.optional_update_title)!!,
                        getString(R.string.optional_update_description),
                        positiveButtonText = getString(R.string.optional_update_button)!!,
                        neutralButtonText = getString(R.string.optional_update_neutral_button)!!,
                        blocking = false)

                addDisposable(optionalFullScreenModuleErrorController.results.subscribe({
                    when (it) {
                        is PositiveResult -> presenter.startDownload(updateState)
                        is NeutralResult -> {
                            // The dialog is popped first, and the update check is scheduled
                            // afterwards from the splash.
                            reload()
                            startPresenter()
                        }
                    }
                }, OptionalUpdateErrorLogger))

                pushWithHandlers(optionalFullScreenModuleErrorController,
                        com.bluelinelabs.conductor.changehandler.FadeChangeHandler(false),
                        com.bluelinelabs.conductor.changehandler.FadeChangeHandler(false))
            }
            else -> {
            }
        }


    }

    private fun showLoadingGif() {
        (gifImageView.drawable as GifDrawable).loopCount = 0
        (gifImageView.drawable as GifDrawable).reset()
    }


    private fun playGifOnce() {
        (gifImageView.drawable as GifDrawable).loopCount = 1
    }





    override fun showInitError(message: String?) {
        // Only the text is set here; whether the error view is visible is left to showSplashState.
        errorTextView.text = message ?: getString(R.string.init_default_error)
    }

    override fun requestStoragePermission(granted: Consumer<Boolean>) {
        val activity = this.activity
        // With no activity the permission is never requested, and granted is not called.
        if (activity != null)
            // The request is posted with runOnUiThread, so this method may be called from any
            // thread.
            activity.runOnUiThread { requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, granted) }
    }

    override fun finishActivity() {
        activity?.finish()
    }

    override fun openLogin() {
        // Replaces the splash with the login screen using vertical transitions both ways.
        replaceWithHandlers(LoginController(), com.bluelinelabs.conductor.changehandler.VerticalChangeHandler(), com.bluelinelabs.conductor.changehandler.VerticalChangeHandler())

    }

    override fun openDownloadManagerSettings() {
        try {
            // Opens the app-details settings page for the downloads provider so the driver can
            // enable the download manager.
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:com.android.providers.downloads")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity?.startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            Timber.e(anfe.toString())
            val intent = Intent(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
            activity?.startActivity(intent)
        }
    }

    override fun onDestroy() {
        // lifecycleHelper is destroyed before the base controller finishes its own teardown.
        lifecycleHelper.destroy(this)
        super.onDestroy()
    }

    companion object

}
