/*
 * Checks that LoggedInController shows and hides full-screen dialogs as the system's network and
 * GPS state change, the server stops answering, or the driver is blocked. Network changes are
 * simulated by setting the active network and broadcasting the connectivity action. The ping test
 * puts a TestScheduler on the computation scheduler, and realTime resets it after each test.
 */
package taxi.tap30.driver.service

import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import ir.snappis.tcanal.R
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import taxi.tap30.driver.domain.entity.DriverStatus

/**
 * ConnectivityMonitor, ServerConnectionMonitor and the blocked-user bus raise LoggedInController's
 * full-screen dialogs.
 */
class ModuleDialogsTest : BackgroundTest() {

    private fun shows(title: Int) = screen().contains(app.getString(title))

    /** What the system does when the network goes away or comes back. */
    private fun network(on: Boolean) {
        // A null active network means no connection.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(if (on)
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null)
        // The broadcast makes connectivity listeners read the new state.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    private fun gps(on: Boolean) = shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, on)

    @After
    fun realTime() = RxJavaPlugins.reset()

    @Test
    fun networkOrGpsOffShowsItsDialogAndBackOnHidesIt() {
        startSignedIn()
        network(false)
        waitUntil { shows(R.string.internet_error_title) }
        network(true)
        waitUntil { !shows(R.string.internet_error_title) }

        gps(false)
        waitUntil { shows(R.string.gps_error_title) }
        gps(true)
        waitUntil { !shows(R.string.gps_error_title) }
    }

    @Test
    fun twentyFailedPingsShowTheServerDialogAndOneGoodPingHidesIt() {
        val time = TestScheduler()
        // Installed before start, so pinging runs on virtual time.
        RxJavaPlugins.setComputationSchedulerHandler { time }
        startSignedIn()
        setStatus(DriverStatus.ONLINE)
        // The next 20 requests under "v2/" fail.
        server.failNext("v2/", 20)

        repeat(19) { time.advanceTimeBy(5, TimeUnit.SECONDS) }
        time.advanceTimeBy(1, TimeUnit.SECONDS)
        settle()
        // After 19 steps of 5 s, the dialog is not shown yet.
        assertTrue(screen().toString(), !shows(R.string.server_connection_error_title))

        time.advanceTimeBy(5, TimeUnit.SECONDS)
        time.advanceTimeBy(1, TimeUnit.SECONDS)
        // The twentieth failed step shows the server dialog.
        waitUntil { shows(R.string.server_connection_error_title) }

        time.advanceTimeBy(5, TimeUnit.SECONDS)
        // The failures are used up, so the next ping succeeds and hides the dialog.
        waitUntil { !shows(R.string.server_connection_error_title) }
    }

    @Test
    fun aBlockedDriverGetsTheBlockedDialogWhoseExitClosesTheApp() {
        startSignedIn()
        setStatus(DriverStatus.ONLINE)
        server.blockDriver(phone, "Your account is under review")

        waitUntil { shows(R.string.user_block_title) }
        assertTrue(screen().contains("Your account is under review"))
        // A module that recovers does not take the blocked dialog away.
        network(true)
        settle()
        // The recovered network leaves the blocked dialog in place.
        assertTrue(shows(R.string.user_block_title))

        view<android.view.View>(R.id.fullscreenPositiveButton).performClick()
        settle()
        // The dialog's positive button finishes the activity.
        assertEquals(true, activity.isFinishing)
    }
}
