/*
 * Tests the home screen's tabs and its online/offline state against the test server. startAtHome
 * seeds and signs in a driver and waits for home; the driver object it returns is read later to
 * see the status the app sent. backAgain sends the activity to the background and back, then waits
 * for the status fetches that the return triggers. This keeps a late response from overriding a
 * later tap. The strip's colour shows the status: light red when offline, light blue when online.
 */
package taxi.tap30.driver.home

import android.Manifest
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import ir.snappis.tcanal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Model
import taxi.tap30.api.DriverStatusTypeDto
import taxi.tap30.driver.AppTest
import taxi.tap30.driver.ui.controller.CreditController
import taxi.tap30.driver.ui.controller.HomeController
import taxi.tap30.driver.ui.controller.ProfileController
import taxi.tap30.driver.ui.controller.ReferralController
import taxi.tap30.driver.ui.controller.RevenueController
import taxi.tap30.driver.ui.controller.messages.MessageTabsController
import taxi.tap30.driver.ui.widget.CachingViewPager

/** The logged-in home: the map tab's online/offline buttons, the status strip, the five tabs. */
class HomeTest : AppTest() {

    private val phone = "09120000001"

    private fun startAtHome(): Model.Driver {
        val driver = server.addDriver(phone, "Ali", "Rezaei")
        signIn(phone)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        start()
        homeShown()
        return driver
    }

    /**
     * Reads the colour of the status strip's background, which is cast to a ColorDrawable.
     */
    private fun strip() = (view<View>(R.id.view_statustoggle_line).background as ColorDrawable).color

    /**
     * Counts status requests in the server's log; backAgain compares the count before and after
     * the return.
     */
    private fun statusFetches() = server.requests().count { it == "GET v2/driver/status" }

    /**
     * The driver leaves the app and comes back to it. Returns once the status that the home (twice) and the
     * status strip fetch again on return has come back, so that it can't land after a later tap.
     */
    private fun backAgain() {
        val fetches = statusFetches()
        activityController.pause().stop()
        activityController.restart().resume()
        // Three more fetches, with the offline button enabled, mean the status fetched on return
        // has been applied.
        waitUntil { statusFetches() >= fetches + 3 && view<Button>(R.id.btn_go_offline).isEnabled }
        settle()
    }

    @Test
    fun driverGoesOnlineAndOffline() {
        val driver = startAtHome()
        assertEquals(activity.getColor(R.color.light_red), strip())
        view<Button>(R.id.btn_go_online).performClick()
        waitUntil { driver.status == DriverStatusTypeDto.ONLINE && view<Button>(R.id.btn_go_offline).isShown }
        backAgain()
        // After the return, the strip must be blue from the status fetched again, not only from
        // the earlier tap.
        waitUntil { strip() == activity.getColor(R.color.light_blue) && view<Button>(R.id.btn_go_offline).isShown }
        view<Button>(R.id.btn_go_offline).performClick()
        waitUntil { driver.status == DriverStatusTypeDto.OFFLINE && view<Button>(R.id.btn_go_online).isShown }
        waitUntil { screen().contains("You are offline") }
        backAgain()
        waitUntil { strip() == activity.getColor(R.color.light_red) }
    }

    @Test
    fun negativeCreditKeepsTheDriverOfflineAndLeadsToCredit() {
        val driver = startAtHome()
        // The debt is set after home has loaded, so it only takes effect when the driver tries to
        // go online.
        server.setCredit(phone, -1000)
        view<Button>(R.id.btn_go_online).performClick()
        waitUntil { screen().any { it.contains("pay it off to go online") } && view<Button>(R.id.btn_go_online).isShown }
        assertEquals(DriverStatusTypeDto.OFFLINE, driver.status)
        view<View>(R.id.textview_notifackwithaction_button).performClick()
        waitUntil { activity.findViewById<View>(R.id.button_credit)?.isShown == true }
        // Index 1 is the revenue tab, and its router has a screen pushed for the credit page.
        assertEquals(1, view<AHBottomNavigation>(R.id.bottom_navigationview).currentItem)
        assertTrue(pages().routers!![1].backstack.isNotEmpty())
    }

    private fun pages() = view<CachingViewPager>(R.id.homepage_viewpager)

    @Test
    fun eachTabOpensItsScreen() {
        startAtHome()
        val tabs = view<AHBottomNavigation>(R.id.bottom_navigationview)
        val screens = listOf(RevenueController::class.java, MessageTabsController::class.java, ReferralController::class.java,
            ProfileController::class.java, HomeController::class.java)
        // Tabs are visited 1 to 4 and then 0 last; screens[i] names the controller expected on the
        // i-th visit.
        listOf(1, 2, 3, 4, 0).forEachIndexed { i, tab ->
            tabs.getViewAtPosition(tab).performClick()
            waitUntil { pages().currentItem == tab && pages().getChildAt(tab).isShown }
            // Each tab's router must hold exactly one controller.
            val page = pages().routers!![tab].backstack.single().controller()
            assertEquals(screens[i], page.javaClass)
            waitUntil { page.isAttached }
        }
    }
}
