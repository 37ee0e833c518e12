/*
 * Single host activity that attaches a Conductor router to its container and makes either the
 * login or the logged-in controller its root. SplashPresenter chooses which one from routeUser in
 * onStart. attachBaseContext forces the Persian locale and Calligraphy font wrapping. A
 * RideProposal passed as a serializable intent extra replaces the root with a logged-in controller
 * that shows it, at most once per proposal id. The static started flag is true only between
 * onStart and onStop.
 */
package taxi.tap30.driver

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams

import butterknife.BindView

import com.batch.android.Batch
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.crashlytics.android.Crashlytics

import io.fabric.sdk.android.Fabric

import ir.snappis.tcanal.R

import java.util.Locale

import javax.inject.Inject
import javax.inject.Provider

import taxi.tap30.driver.component.api.RootComponent
import taxi.tap30.driver.component.impl.SignUpFlowPresenter
import taxi.tap30.driver.domain.entity.RideProposal
import taxi.tap30.driver.presenter.SplashPresenter
import taxi.tap30.driver.ui.controller.LoggedInController
import taxi.tap30.driver.ui.controller.LoginController
import taxi.tap30.driver.view.LoadingView
import taxi.tap30.sdk.arch.activity.BaseActivity
import taxi.tap30.sdk.arch.core.ScopedComponent

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

class RootActivity : BaseActivity<RootComponent>(), LoadingView {

    companion object {
        private var started = false
        private var rideProposalExtraKey = "RIDE_PROPOSAL"

        fun getRideProposalExtraKey(): String {
            return rideProposalExtraKey
        }

        fun isStarted(): Boolean {
            return started
        }
    }


    // accessing lifecycle helpers
    private val lifecycleHelper = LifecycleHelper()
    // the presenter provider
    @Inject
    @JvmField
    var presenterProvider: Provider<SplashPresenter>? = null

    /**
     * Null until onCreate attaches it. showLoggedIn, showLogin and showRideProposal dereference it
     * with !!, so they must not run before onCreate.
     */
    private var router: Router? = null

    private var rideProposal: RideProposal? = null
    /**
     * The last proposal already shown. Comparing ids with it stops a repeated onStart on the same
     * intent from showing the same proposal again.
     */
    private var lastRideProposal: RideProposal? = null

    @Inject
    lateinit var presenter: SplashPresenter

    @BindView(R.id.root_container)
    lateinit var container: ViewGroup

    override fun createPresenter(): ScopedComponent<RootComponent, *> = createComponent()

    override fun injectComponent(component: RootComponent) = component.inject(this)

    protected fun createComponent(): SignUpFlowPresenter {
        return SignUpFlowPresenter(applicationContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_root)
        lifecycleHelper.attach(this, presenterProvider)
        router = Conductor.attachRouter(this, container, null)
        Fabric.with(this, Crashlytics())
        // These flags turn the screen on, keep it on and show the activity over the lock screen.
        window.addFlags(LayoutParams.FLAG_TURN_SCREEN_ON or LayoutParams.FLAG_KEEP_SCREEN_ON or LayoutParams.FLAG_SHOW_WHEN_LOCKED)
    }

    /**
     * setIntent makes onStart read extras from the newest intent rather than the one that first
     * launched the activity.
     */
    override fun onNewIntent(intent: Intent) {
        Batch.onNewIntent(this, intent)
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * Trace: extras hold a proposal with id 5 and lastRideProposal is null. The ids differ, so it
     * is shown, lastRideProposal becomes it and rideProposal is cleared. On a later onStart with
     * the same intent, rideProposal is set to id 5 again. It matches lastRideProposal, so it is
     * not shown.
     */
    override fun onStart() {
        super.onStart()
        lifecycleHelper.start(this)
        Batch.onStart(this)
        val data = intent
        val extras = data.extras
        if (extras != null) {
            val item: Any? = extras.getSerializable(rideProposalExtraKey)
            // Throws ClassCastException if the extra under this key is not a RideProposal.
            if (item != null) rideProposal = item as RideProposal
        }
        rideProposal?.let {
            if (rideProposal?.id != lastRideProposal?.id)
                // rideProposal!! is evaluated first. The also block then runs showRideProposal,
                // which nulls rideProposal, and the original object is still assigned to
                // lastRideProposal.
                lastRideProposal = rideProposal!!.also { showRideProposal() }
        }
        // Runs after any proposal has set the root. showLoggedIn and showLogin do nothing once a
        // root exists, so the proposal screen is kept.
        presenter.routeUser()
        started = true
    }

    override fun onStop() {
        Batch.onStop(this)
        lifecycleHelper.stop()
        super.onStop()
        started = false
    }

    override fun onBackPressed() {
        // The router handles back first. The activity's default back only runs when the router
        // reports the back as unhandled.
        if (router?.handleBack() != true) super.onBackPressed()
    }


    /**
     * Only sets a root if none exists. A pending rideProposal is passed into the logged-in
     * controller.
     */
    override fun showLoggedIn() {
        if (!router!!.hasRootController()) {
            if (rideProposal == null) {
                router!!.setRoot(RouterTransaction.with(LoggedInController.create()))
            } else {
                router!!.setRoot(RouterTransaction.with(LoggedInController.create(rideProposal!!)))
            }
        }
    }

    /**
     * Clearing rideProposal keeps showLoggedIn from reusing a proposal that was already shown.
     */
    private fun showRideProposal() {
        router!!.setRoot(RouterTransaction.with(LoggedInController.create(rideProposal!!)))
        rideProposal = null
    }

    override fun showLogin() {
        if (!router!!.hasRootController()) {
            router!!.setRoot(RouterTransaction.with(LoginController()).pushChangeHandler(com.bluelinelabs.conductor.changehandler.VerticalChangeHandler())
                .popChangeHandler(com.bluelinelabs.conductor.changehandler.VerticalChangeHandler()))
        }
    }

    override fun attachBaseContext(newBase: Context) {
        val newLocale = "fa"
        // The locale context is built first, and the Calligraphy wrapper goes around it.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(createLocalizedContext(newBase, newLocale)))
    }

    /**
     * Also changes the JVM default locale. From API 17 it returns a new configured context. Below
     * that it updates the given context's resources in place and returns that same context.
     */
    private fun createLocalizedContext(
        context: Context,
        languageCode: String
    ): Context {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.locale = locale
        if (Build.VERSION.SDK_INT >= 17) return context.createConfigurationContext(configuration)
        val resources = context.resources
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }

    override fun onPause() {
        super.onPause()
    }
    override fun onDestroy() {
        Batch.onDestroy(this)
        super.onDestroy()
    }
}
