/*
 * Application class that builds the Dagger component in attachBaseContext and injects itself
 * there, before onCreate runs. onCreate then sets up preferences, the Persian locale, ThreeTen
 * time-zone data, DBFlow and default fonts in every process. Crash reporting, leak watching, debug
 * tools, Batch push and notification channels are set up only outside the LeakCanary analyzer
 * process. It also counts resumed activities process-wide, sending UP on lifecycleBus when the
 * first activity resumes and DOWN when the last one pauses. Companion helpers reach the component
 * and RefWatcher from any Context through its application context.
 */
package taxi.tap30.driver

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle

import com.batch.android.Batch
import com.batch.android.Config
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import com.raizlabs.android.dbflow.config.FlowManager
import com.squareup.leakcanary.LeakCanary
import com.squareup.leakcanary.RefWatcher

import dagger.Lazy

import io.fabric.sdk.android.Fabric

import ir.snappis.tcanal.R

import javax.inject.Inject

import taxi.tap30.driver.di.AppModule
import taxi.tap30.driver.di.StartableHandler
import taxi.tap30.driver.di.StartableTask
import taxi.tap30.driver.config.StrictModePoliciesProxy
import taxi.tap30.driver.data.LocaleContextWrapper
import taxi.tap30.driver.data.preferences.PrefDelegate
import taxi.tap30.driver.di.component.ApplicationComponent
import taxi.tap30.driver.di.component.DaggerApplicationComponent
import taxi.tap30.driver.di.factory.DriverModule
import taxi.tap30.driver.domain.subject.ObservableSubject
import taxi.tap30.driver.events.Direction
import taxi.tap30.driver.service.Services

import taxi.tap30.sdk.arch.component.ComponentProvider
import taxi.tap30.sdk.arch.core.ApplicationComponentHolder

import uk.co.chrisjenx.calligraphy.CalligraphyConfig

class DriverApplication : Application(), Application.ActivityLifecycleCallbacks, ApplicationComponentHolder {

    companion object {

        // number of activities currently resumed
        var activeActivityCount: Int = 0
            private set

        /**
         * True when no activity is resumed. The check uses <= 0 rather than == 0, so a count that
         * drops below zero still reads as background.
         */
        val isInBackground: Boolean
            get() = activeActivityCount <= 0

        /**
         * Casts the application context to DriverApplication and its provider to
         * ApplicationComponent. Either cast throws ClassCastException if the types differ.
         */
        fun getComponent(context: Context): ApplicationComponent {
            val applicationContext = context.applicationContext
            return (applicationContext as DriverApplication).getComponentProvider() as ApplicationComponent
        }

        /**
         * The watcher is installed only in onCreate, after the analyzer-process check. In the
         * analyzer process reading it throws UninitializedPropertyAccessException.
         */
        fun getRefWatcher(context: Context): RefWatcher {
            val applicationContext = context.applicationContext
            val application = applicationContext as DriverApplication
            return application.refWatcher
        }
    }

    private lateinit var refWatcher: RefWatcher
    private lateinit var component: ApplicationComponent

    /**
     * These fields are filled by component.inject in attachBaseContext. The Lazy wrappers delay
     * creating each handler until its get() is called.
     */
    @Inject
    lateinit var lifecycleBus: ObservableSubject<Direction>
    @Inject
    lateinit var multiDex: Lazy<StartableHandler>
    @Inject
    lateinit var strictModePoliciesProxy: Lazy<StrictModePoliciesProxy>
    @Inject
    lateinit var loggerProxy: Lazy<StartableTask>


    override fun onCreate() {
        super.onCreate()
        startServices()
        registerActivityLifecycleCallbacks(this)
        PrefDelegate.init(this)
        LocaleContextWrapper.wrap(this, "fa")
        com.jakewharton.threetenabp.AndroidThreeTen.init(this)
        initFlowManager()
        CalligraphyConfig.initDefault(CalligraphyConfig.Builder()
            .setDefaultFontPath("fonts/IRANSans_Medium.ttf")
            .setFontAttrId(R.attr.fontPath)
            .build()
        )
        // The LeakCanary analyzer process stops here. Everything below runs only in the app's main
        // process.
        if (LeakCanary.isInAnalyzerProcess(this)) return

        // This is only for FABRIC
        Fabric.with(
            Fabric.Builder(this)
                .appIdentifier("taxi.tap30.driver")
                .kits(Crashlytics.Builder().core(CrashlyticsCore.Builder().disabled(false).build()).build())
                .debuggable(true).build()
        )
        refWatcher = LeakCanary.install(this)
        initDebugTools()
        configureBatch()
        createNotificationChannels()
    }

    /**
     * Any exception from startService, such as the platform refusing a start from the background,
     * is swallowed so startup continues.
     */
    private fun startServices() {
        try {
            applicationContext.startService(Intent(this, Services::class.java))
        } catch (exception: Exception) {
        }
    }

    private fun initFlowManager() {
        FlowManager.init(this)
    }

    /**
     * This runs before onCreate. Creating and injecting the component here means lifecycleBus and
     * the proxies are ready by onCreate. The multiDex handler runs first, before any other
     * injected handler.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        component = createComponent()
        component.inject(this)
        multiDex.get().perform()
    }

    private fun initDebugTools() {
        loggerProxy.get().perform()
        strictModePoliciesProxy.get().perform()
    }

    private fun createComponent(): ApplicationComponent = DaggerApplicationComponent.builder()
        .driverModule(DriverModule(this))
        .appModule(AppModule())
        .build()

    /**
     * Assumes the generated component also implements ComponentProvider. Otherwise the cast throws
     * ClassCastException.
     */
    override fun getComponentProvider(): ComponentProvider {
        return component as ComponentProvider
    }

    /**
     * The sender id and API key come from string resources. The two typefaces override the regular
     * and bold fonts in Batch in-app messages.
     */
    private fun configureBatch() {
        Batch.Push.setGCMSenderId(resources.getString(R.string.batch_senderid))
        Batch.setConfig(Config(resources.getString(R.string.batch_prodapikey)))
        Batch.Messaging.setTypefaceOverride(
            Typeface.createFromAsset(assets, "fonts/IRANSans_Medium.ttf"),
            Typeface.createFromAsset(assets, "fonts/IRANSans_Bold.ttf")
        )
    }

    /**
     * NotificationChannel exists only from API 26, so older devices skip this. The !! throws if
     * NotificationManager is unavailable.
     */
    private fun createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= 26) {
            val name = getString(R.string.channel_name)
            val description = getString(R.string.channel_description)
            val id = getString(R.string.channel_id)
            val mChannel = NotificationChannel(
                id,
                name,
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                this.description = description
            }
            val importantChannel = NotificationChannel(
                getString(R.string.important_channel_id),
                getString(R.string.important_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                this.description = getString(R.string.important_channel_description)
            }
            getSystemService(NotificationManager::class.java)!!.apply {
                createNotificationChannel(mChannel)
                createNotificationChannel(importantChannel)
            }
        }
    }

    /**
     * Pause of the old activity comes before resume of the next one. Switching from A to B takes
     * the count 1 → 0, sending DOWN, then 0 → 1, sending UP.
     */
    override fun onActivityPaused(activity: Activity) {
        activeActivityCount--
        if (activeActivityCount == 0) lifecycleBus.send(Direction.DOWN)
    }

    override fun onActivityResumed(activity: Activity) {
        activeActivityCount++
        if (activeActivityCount == 1) lifecycleBus.send(Direction.UP)
    }

    /**
     * The remaining lifecycle callbacks are not needed for counting and do nothing.
     */
    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
