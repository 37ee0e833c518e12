/*
 * Runs the app's start-up for a signed-in driver against the test server and checks where the
 * splash leads. Every test first calls signedIn(), some then seed the server with app versions,
 * forbidden apps or a failure, and each then calls start() and waits until a view or text appears.
 * Some tests then check the server's request log or the downloads recorded by Robolectric's
 * DownloadManager shadow.
 */
package taxi.tap30.driver.splash

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.view.View
import android.widget.TextView
import ir.snappis.tcanal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import taxi.tap30.api.AppVersionDto
import taxi.tap30.api.ForbiddenAppDto
import taxi.tap30.api.ForbiddenAppGroupDto
import taxi.tap30.driver.AppTest

/** Start-up of a signed-in driver: the splash's checks, then the screen it routes to. */
class SplashTest : AppTest() {

    private val phone = "09120000001"

    /**
     * Every test calls this before start(); it adds the driver to the server, signs in, and grants
     * location and storage permissions up front through Robolectric's shadow application.
     */
    private fun signedIn() {
        server.addDriver(phone, "Ali", "Rezaei")
        signIn(phone)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * False when no view has the id, because isShown on null gives null, which is not equal to
     * true.
     */
    private fun shown(id: Int) = activity.findViewById<View>(id)?.isShown == true

    /**
     * Robolectric's DownloadManager shadow records enqueued requests without downloading, so tests
     * can count and inspect them.
     */
    private fun downloads() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

    @Test
    fun signedInDriverReachesHome() {
        signedIn()
        start()
        waitUntil { shown(R.id.bottom_navigationview) && shown(R.id.btn_go_online) }
        // Order matters: driver init must come before the update-requirement check.
        assertEquals(listOf("GET v2.1/init/driver", "GET v2/app/updateRequirement"), server.requests().take(2))
    }

    @Test
    fun forceUpdateDownloadsTheNewVersion() {
        signedIn()
        // This test and optionalUpdateCanBePutOff differ only in the third value, 100000095 here
        // against 100000090 there, and the two tests expect the forced and the optional update
        // screen for them.
        server.setAppVersions(AppVersionDto(100000100, 100000000, 100000095, server.baseUrl() + "files/driver-100000100.apk", null, null, 3600))
        start()
        waitUntil { screen().contains(activity.getString(R.string.force_update_title)) }
        view<View>(R.id.fullscreenPositiveButton).performClick()
        // The download is enqueued asynchronously after the click, so the test waits for it
        // instead of asserting at once.
        waitUntil { downloads().requestCount == 1 }
        assertEquals(server.baseUrl() + "files/driver-100000100.apk", shadowOf(downloads().getRequest(0)).uri.toString())
    }

    @Test
    fun optionalUpdateCanBePutOff() {
        signedIn()
        server.setAppVersions(AppVersionDto(100000100, 100000000, 100000090, server.baseUrl() + "files/driver-100000100.apk", null, null, 3600))
        start()
        waitUntil { screen().contains(activity.getString(R.string.optional_update_title)) }
        view<View>(R.id.fullscreenNeutralButton).performClick()
        waitUntil { shown(R.id.btn_go_online) }
        // A second start checks that putting off the update holds: its title must not come back
        // and nothing may be downloaded.
        start()
        waitUntil { shown(R.id.btn_go_online) }
        assertTrue(screen().toString(), !screen().contains(activity.getString(R.string.optional_update_title)))
        assertEquals(0, downloads().requestCount)
    }

    @Test
    fun forbiddenAppShowsExitSnackbar() {
        signedIn()
        install("com.example.fakegps", 1)
        server.setForbiddenApps(ForbiddenAppGroupDto(listOf(ForbiddenAppDto("com.example.fakegps", "Fake GPS")), "Uninstall %s to drive"))
        start()
        waitUntil { screen().contains("Uninstall Fake GPS to drive") }
        assertTrue(screen().toString(), !shown(R.id.bottom_navigationview))
    }

    @Test
    fun serverErrorShowsRetryThatRecovers() {
        signedIn()
        // Only the next init request fails, so the first start shows retry and the retried request
        // succeeds.
        server.failNext("v2.1/init/driver", 1)
        start()
        waitUntil { shown(R.id.textview_splash_retry) }
        view<View>(R.id.textview_splash_retry).performClick()
        waitUntil { shown(R.id.btn_go_online) }
    }
}
