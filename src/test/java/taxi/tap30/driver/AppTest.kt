package taxi.tap30.driver

import android.accounts.AccountManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import taxi.tap30.driver.data.a.AccountDataSource
import javax.inject.Provider

/**
 * Runs the app's own Application and RootActivity against the stand-in server, which starts on
 * loopback before each test; the base-URL setting points the app at it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var server: StandInServer
    lateinit var activity: RootActivity

    @Before
    fun startServer() {
        server = StandInServer().start()
        System.setProperty("driver.api.baseUrl", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Signs the driver in the way a confirmed code does: the server's token in the app's account. */
    fun signIn(phone: String) {
        AccountDataSource(AccountManager.get(RuntimeEnvironment.getApplication())).saveToken(server.signIn(phone))
    }

    fun start(): RootActivity {
        activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        settle()
        return activity
    }

    /** Lets the app's background work and the main looper run until [done] holds; fails after 10 s. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out; the screen shows " + (if (::activity.isInitialized) screen() else "no activity") }
            Thread.sleep(20)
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

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id) ?: error("no view " + id + "; the screen shows " + screen())

    /** The texts the screen shows, in layout order. */
    fun screen(): List<String> = texts(activity.window.decorView)

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        else -> emptyList()
    }
}
