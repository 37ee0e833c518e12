package taxi.tap30.driver

import android.accounts.AccountManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import io.reactivex.Completable
import io.reactivex.Single
import ir.snappis.tcanal.R
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import standin.StandInServer
import standin.StandInServer.place
import taxi.tap30.driver.data.a.AccountDataSource
import taxi.tap30.driver.data.repository.UserRepositoryImpl
import taxi.tap30.driver.domain.entity.Profile
import taxi.tap30.driver.domain.entity.User
import taxi.tap30.driver.ui.controller.LoggedInController
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Provider

/**
 * Runs the app's own Application and RootActivity against the stand-in server, which starts on
 * loopback before each test; the base-URL setting points the app at it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var server: StandInServer
    lateinit var activity: RootActivity
    lateinit var activityController: ActivityController<RootActivity>

    @Before
    fun startServer() {
        server = StandInServer().start()
        System.setProperty("driver.api.baseUrl", server.baseUrl())
        // A device plays the app's sounds; Robolectric's media player knows no media until told.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        install("com.google.android.gms", 20000000)
        install("com.android.providers.downloads", 35)
    }

    /** Puts a package on the device, as the system image has Play services and the download provider. */
    fun install(name: String, versionCode: Int) = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        .installPackage(PackageInfo().also {
            it.packageName = name
            it.versionCode = versionCode
            it.applicationInfo = ApplicationInfo().also { a -> a.packageName = name; a.enabled = true }
        })

    @After
    fun stopServer() {
        // The app's statics (the resumed-activity count, RootActivity's started flag) outlive the test.
        if (::activityController.isInitialized) activityController.close()
        server.stop()
    }

    /**
     * Signs the driver in the way a confirmed code does: the server's token in the app's account,
     * the user saved on the device. A code is confirmed after a first start, which stored this
     * version (VersionMigrator signs out whoever starts without it).
     */
    fun signIn(phone: String) {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("LATEST_INSTALLED_VERSION", 100000092).commit()
        val d = server.driver(phone)
        UserRepositoryImpl().saveUser(User(d.id, d.referralCode, Profile(d.firstName, d.lastName, d.email, d.emailVerified, d.phone), d.registered)).blockingAwait()
        AccountDataSource(AccountManager.get(app)).saveToken(server.signIn(phone))
    }

    /** RootActivity's router. */
    fun rootRouter(): Router = RootActivity::class.java.getDeclaredField("router").apply { isAccessible = true }.get(activity) as Router

    /** The root controller of RootActivity's router. */
    fun rootController(): Controller? = rootRouter().backstack.firstOrNull()?.controller()

    /** The logged-in screen is up: LoggedInController is the root and its child router has a root. */
    fun loggedIn(): Boolean = (rootController() as? LoggedInController)
        ?.let { c -> c.isAttached && c.getChildRouter(c.container).hasRootController() } ?: false

    /** The screen on top of the logged-in screen's child router. */
    fun top(): Controller? = (rootController() as? LoggedInController)?.let { it.getChildRouter(it.container).backstack.lastOrNull()?.controller() }

    /** Every controller on the screen's routers, the root's first. */
    fun controllers(router: Router = rootRouter()): List<Controller> =
        router.backstack.map { it.controller() }.flatMap { c -> listOf(c) + c.childRouters.flatMap { controllers(it) } }

    /** Shows the screen [c] again as Conductor rebuilds it from saved state: a new one from its Bundle constructor and args. */
    fun rebuild(c: Controller) = c.router.pushController(RouterTransaction.with(c.javaClass.getConstructor(Bundle::class.java).newInstance(c.args)))

    /** The token kept in the app's account, or null. */
    fun signedInToken(): String? = AccountDataSource(AccountManager.get(RuntimeEnvironment.getApplication())).getToken()

    /** Starts RootActivity; an earlier one of this test is closed, as a restart leaves none behind. */
    fun start(): RootActivity {
        if (::activityController.isInitialized) activityController.close()
        activityController = Robolectric.buildActivity(RootActivity::class.java).setup()
        activity = activityController.get()
        settle()
        return activity
    }

    /** Lets the app's background work and the main looper run until [done] holds; fails after 20 s. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out; the screen shows " + (if (::activity.isInitialized) screen() else "no activity") }
            // Short, so that what background threads post to the main thread runs soon, as on a device.
            Thread.sleep(2)
        }
    }

    /** A binding of the app's own graph: the Provider field [name] of DaggerApplicationComponent or of one of its nested components. */
    @Suppress("UNCHECKED_CAST")
    fun <T> graph(name: String, component: Any = DriverApplication.getComponent(RuntimeEnvironment.getApplication())): T {
        val field = component.javaClass.getDeclaredField(name)
        field.isAccessible = true
        return (field.get(component) as Provider<*>).get() as T
    }

    /** Subscribes as the app does and runs the main looper until the result arrives; a failure is thrown. */
    fun <T : Any> await(single: Single<T>): T {
        var result: Result<T>? = null
        single.subscribe({ result = Result.success(it) }, { result = Result.failure(it) })
        waitUntil { result != null }
        return result!!.getOrThrow()
    }

    fun await(completable: Completable) = await(completable.toSingleDefault(Unit))

    fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    /**
     * Waits for the home's go-online button once the status fetched on showing it has come back
     * (the buttons stay disabled until then), so that a late answer can't undo a tap on them.
     */
    fun homeShown() {
        waitUntil { activity.findViewById<View>(R.id.btn_go_online)?.let { it.isShown && it.isEnabled } == true }
        settle()
    }

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id) ?: error("no view " + id + "; the screen shows " + screen())

    /** The texts the screen shows, in layout order. */
    fun screen(): List<String> = texts(activity.window.decorView)

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        else -> emptyList()
    }

    /** The signed-in driver takes a proposal from [from] and finishes its ride, calling the server as the ride screens do; the passenger's rating is sent so no ride waits for it. Returns the ride id. */
    fun finishRide(phone: String, from: String, price: Int): Int {
        val id = server.enqueueProposal(phone, place(from, 35.70, 51.33), place("Vanak", 35.76, 51.41), price)
        val ride = server.proposal(id).rideIds[0]
        call(phone, "PUT", "v2/rideProposal/$id", "{}")
        for (s in listOf("DRIVER_ARRIVED", "ON_BOARD", "FINISHED")) call(phone, "PUT", "v2.1/ride/$ride/status", """{"rideStatus":"$s"}""")
        call(phone, "POST", "v2/ride/$ride/rating", """{"driverRideRating":{"rating":1}}""")
        return ride
    }

    fun call(phone: String, method: String, path: String, body: String) {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.doOutput = true
        c.setRequestProperty("x-authorization", server.token(phone))
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        check(c.responseCode == 200) { "$method $path: " + c.errorStream.reader().readText() }
    }
}
