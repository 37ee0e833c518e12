/*
 * Exercises the referral tab end to end against the test server. Each test seeds referrals, signs
 * in and opens the tab through startAtReferral, then sets text, clicks and scrolls. It checks both
 * the visible screen and the server's stored referrals and request log. openReferral can be called
 * again after the activity closes, which reloads the tab from scratch. pagesAsked counts the list
 * page requests, so tests can see exactly when paging fires.
 */
package taxi.tap30.driver.referral

import android.Manifest
import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.support.v4.widget.NestedScrollView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import ir.snappis.tcanal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import taxi.tap30.driver.AppTest

/** Tab 3: the reward card, the form that refers a driver, the paged list of referred drivers. */
class ReferralTest : AppTest() {

    private val phone = "09120000001"

    /** The driver has already referred [referred] drivers, "Driver 0" first. */
    private fun startAtReferral(referred: Int = 0) {
        // The driver and referrals are seeded before sign-in, so the tab's first load already sees
        // them.
        server.addDriver(phone, "Ali", "Rezaei")
        // The format pads the index to four digits, giving distinct numbers such as 09350000000
        // and 09350000001; "Driver 0" is stored first and is the oldest.
        repeat(referred) { server.addReferral(phone, "0935000%04d".format(it), "Driver $it") }
        signIn(phone)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        openReferral()
    }

    private fun openReferral() {
        start()
        // The bottom navigation is only clicked once the home screen's go-online button shows;
        // findViewById may return null before then, hence the null-safe check.
        waitUntil { activity.findViewById<View>(R.id.btn_go_online)?.isShown == true }
        // Positions are zero-based, so 3 is the fourth item.
        view<AHBottomNavigation>(R.id.bottom_navigationview).getViewAtPosition(3).performClick()
        // The reward comes first, whether it fails or not, then the first page.
        waitUntil { pagesAsked() > 0 && view<View>(R.id.progressbar_referral).visibility != View.VISIBLE }
    }

    private fun refer(phoneNumber: String, name: String) {
        view<EditText>(R.id.edittext_referral_phone).setText(phoneNumber)
        view<EditText>(R.id.edittext_referral_name).setText(name)
        view<View>(R.id.button_referral_send).performClick()
    }

    /** Waits for the dialog with [title], checks its description and closes it. */
    private fun closeDialog(title: String, description: String) {
        // waitUntil polls until the dialog exists and is shown.
        waitUntil { activity.findViewById<View>(R.id.button_dialogcontroller_positive)?.isShown == true }
        assertEquals(title, view<TextView>(R.id.textview_dialogcontroller_title).text.toString())
        assertEquals(description, view<TextView>(R.id.textview_dialogcontroller_description).text.toString())
        view<View>(R.id.button_dialogcontroller_positive).performClick()
        // Waiting for the dialog to go keeps the next refer call from typing behind an open
        // dialog.
        waitUntil { activity.findViewById<View>(R.id.button_dialogcontroller_positive)?.isShown != true }
    }

    /**
     * A very large y clamps to the bottom of the NestedScrollView, which the paging test uses to
     * reach the list's end.
     */
    private fun scroll(y: Int) = view<NestedScrollView>(R.id.referral_nested_scroll).scrollTo(0, y)

    /** Whether the screen shows this text, as a whole line (a referred driver's row shows first and last name). */
    private fun shows(name: String) = screen().any { it.trim() == name }

    /**
     * Only an exact match counts, so each page load adds exactly one.
     */
    private fun pagesAsked() = server.requests().count { it == "GET v2.1/driver/referredUsers" }

    @Test
    fun driverRefersADriverAndPagesThroughTheList() {
        startAtReferral(referred = 10)
        // With ten referrals, both the newest and the oldest fit on the first page, and the header
        // shows the count in Persian digits.
        waitUntil { shows("Driver 9") && shows("Driver 0") && screen().containsAll(listOf("Invite drivers", "۱۰ drivers referred")) }
        refer("09121111111", "Reza Karimi")
        closeDialog("Invitation sent", "09121111111 was invited.")
        assertEquals("Reza Karimi", server.driver(phone).referrals.last().name)
        // A successful invite clears the phone field.
        assertEquals("", view<EditText>(R.id.edittext_referral_phone).text.toString())
        refer("09121111111", "Reza Karimi")
        closeDialog("Already referred", "This driver has already been referred.")
        // 10 seeded plus 1 new gives 11; the duplicate was refused without being stored.
        assertEquals(11, server.driver(phone).referrals.size)

        activityController.close()
        openReferral()
        waitUntil { shows("Reza Karimi") && screen().contains("۱۱ drivers referred") }
        // The eleventh referral pushes the oldest one off the first page until scrolling loads the
        // next page.
        assertTrue(!shows("Driver 0"))
        view<RecyclerView>(R.id.recyclerview_referral_referees).getChildAt(0).findViewById<View>(R.id.btn_call_referral).performClick()
        // nextStartedActivity returns the intent the call button fired; row 0 is the newest
        // referral.
        assertEquals(Uri.parse("tel:09121111111"), shadowOf(activity).nextStartedActivity.data)
        scroll(100_000)
        waitUntil { shows("Driver 0") }
    }

    @Test
    fun theFormChecksItsFieldsAndShowsTheServersRefusal() {
        startAtReferral()
        waitUntil { screen().contains("You have not referred anyone yet.") }
        refer("", "Reza Karimi")
        closeDialog("Invitation failed", "Enter a valid phone number.")
        refer("09121111111", "Rez")
        closeDialog("Invitation failed", "Enter a name.")
        // No PUT reached the server, so both the empty phone and the short name were refused in
        // the app itself.
        assertTrue(server.requests().none { it.startsWith("PUT ") })
        refer(phone, "Ali Rezaei")
        // Referring your own number passes the app's checks, and the message comes back from the
        // server.
        closeDialog("Invitation failed", "You cannot refer yourself")
        // After a refusal the phone text is kept, unlike after a success.
        assertEquals(phone, view<EditText>(R.id.edittext_referral_phone).text.toString())
        // Once the server is stopped, the failure shows the app's error-parser message for a
        // connection error.
        server.stop()
        refer("09121111111", "Reza Karimi")
        closeDialog("Invitation failed", activity.getString(R.string.errorparser_internetconnectionerror))
        // The send button is enabled again after the failure, so the driver can retry.
        assertTrue(view<View>(R.id.button_referral_send).isEnabled)
    }

    @Test
    fun theListLoadsTheNextPageOnlyNearItsEndAndStopsAfterAnEmptyPage() {
        startAtReferral(referred = 12)
        waitUntil { shows("Driver 2") }
        // A scroll of 1 px is far from the end, so no second page is asked for.
        scroll(1)
        settle()
        assertEquals(1, pagesAsked())
        scroll(100_000)
        // Twelve referrals are newest first: page one ends at Driver 2, and page two brings Driver
        // 1 and Driver 0.
        waitUntil { shows("Driver 1") && shows("Driver 0") }
        scroll(100_000)
        // A third bottom scroll asks for page three, which is empty.
        waitUntil { pagesAsked() == 3 }
        settle()
        scroll(0)
        scroll(100_000)
        settle()
        // After the empty page, scrolling up and down again asks for nothing more.
        assertEquals(3, pagesAsked())
    }

    @Test
    fun aFailedRewardStillLoadsTheList() {
        // Only the first reward request fails.
        server.failNext("v2.1/driver/referralRewards", 1)
        startAtReferral(referred = 1)
        waitUntil { shows("Driver 0") }
        // The reward card's text is missing, yet the list still loads.
        assertTrue(!screen().contains("Invite drivers"))
    }
}
