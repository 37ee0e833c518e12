/*
 * Drives the profile tab against `server`. `startAtProfile` reuses or adds the driver, signs in,
 * waits for the home, switches to the fifth bottom tab and waits for the score card. Each profile
 * row pushes a controller onto the router that `page()` reads from the view pager. For that reason
 * `open` waits for that controller to be attached, and `back` waits until the backstack holds only
 * the profile page again. Tests change fields through the UI, read the result straight off the
 * `Model.Driver` the server holds, and arm `server.failNext` before a tap to check how a failed
 * save is shown.
 */
package taxi.tap30.driver.profile

import android.Manifest
import android.accounts.AccountManager
import android.content.Intent
import android.support.design.widget.TabLayout
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import ir.snappis.tcanal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Model
import standin.StandInServer
import taxi.tap30.api.BankingInfoDto
import taxi.tap30.driver.AppTest
import taxi.tap30.driver.RootActivity
import taxi.tap30.driver.ui.activity.FakeActivityForRestart
import taxi.tap30.driver.ui.controller.AdditionalInfoController
import taxi.tap30.driver.ui.controller.BankAccountController
import taxi.tap30.driver.ui.controller.NpsController
import taxi.tap30.driver.ui.controller.ProfileInfoController
import taxi.tap30.driver.ui.controller.RideHistoryController
import taxi.tap30.driver.ui.controller.SettingController
import taxi.tap30.driver.ui.controller.SupportController
import taxi.tap30.driver.ui.widget.BankAccountEditText
import taxi.tap30.driver.ui.widget.CachingViewPager
import taxi.tap30.driver.ui.widget.SettingRadioItem
import taxi.tap30.driver.ui.widget.UserAccountSettingItem

/** The profile tab: the driver's data, its rows and their screens, the congestion pass, the score, logout. */
class ProfileTest : AppTest() {

    /**
     * Used by the sign-in and by every server lookup in this class.
     */
    private val phone = "09120000001"

    /**
     * Returns the server's driver object so tests can read what the screens saved to it. A driver
     * seeded earlier in the test, with extra fields, is reused rather than replaced.
     */
    private fun startAtProfile(): Model.Driver {
        val driver = server.driver(phone) ?: server.addDriver(phone, "Ali", "Rezaei")
        signIn(phone)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        start()
        waitUntil { activity.findViewById<View>(R.id.btn_go_online)?.isShown == true }
        view<AHBottomNavigation>(R.id.bottom_navigationview).getViewAtPosition(4).performClick()
        // The tab counts as ready once the score view is shown and the score reads "out of ۱۰".
        waitUntil { activity.findViewById<View>(R.id.score_value)?.isShown == true && screen().contains("out of ۱۰") }
        return driver
    }

    /**
     * Index 4 matches the bottom tab clicked in `startAtProfile`: its router's backstack holds the
     * profile page first and pushed screens after it. `!!` fails if the pager has no routers yet.
     */
    private fun page() = view<CachingViewPager>(R.id.homepage_viewpager).routers!![4]

    /** Taps the row's header and waits for the screen it pushes onto the profile page. */
    private fun open(row: Int, screen: Class<*>) {
        // The header inside the expandable row is the part that takes the click.
        view<View>(row).findViewById<View>(R.id.view_expandable_headerlayout).performClick()
        // Checks the exact class and that it is attached, so a controller still being pushed does
        // not count.
        waitUntil { page().backstack.last().controller().let { it.javaClass == screen && it.isAttached } }
        settle()
    }

    /**
     * The wait makes sure the next `open` starts from the profile page alone.
     */
    private fun back() {
        activity.onBackPressed()
        waitUntil { page().backstack.size == 1 }
    }

    /**
     * Generic over the view type so callers can reach the widget's own fields; the wait runs on
     * the looked-up instance.
     */
    private fun <T : View> shown(id: Int): T = view<T>(id).also { waitUntil { it.isShown } }

    /**
     * Seeds the driver's extra fields before `startAtProfile`, which then reuses this driver. Each
     * row is visited in turn, going back between rows.
     */
    @Test
    fun profileShowsTheServersDriverAndEachRowOpensItsScreen() {
        server.addDriver(phone, "Ali", "Rezaei").apply {
            ssn = "0012345678"
            email = "ali@example.com"
            carModel = "Pride"
            carColor = "Silver"
            banking = BankingInfoDto("Ali", "Rezaei", "IR820540102680020817909002", "Melli")
        }
        startAtProfile()
        open(R.id.expandablelayout_profile_profileinfo, ProfileInfoController::class.java)
        waitUntil { screen().containsAll(listOf(phone, "Ali", "Rezaei", "0012345678", "ali@example.com")) }
        back()
        open(R.id.expandablelayout_profile_additionalinfo, AdditionalInfoController::class.java)
        // Colour and model come from the seeded driver; the other two values are not set here and
        // are only checked as shown.
        waitUntil { screen().containsAll(listOf("Silver", "Pride", "01B101", "21")) }
        back()
        open(R.id.expandablelayout_profile_bankaccount, BankAccountController::class.java)
        // The bank screen fills the saved SHEBA number and bank name into the widgets' inner edit
        // texts.
        waitUntil { shown<BankAccountEditText>(R.id.bankaccountedittext_bankaccount_shabanumber).valueEditText.text.toString() == "IR820540102680020817909002" }
        assertEquals("Melli", view<BankAccountEditText>(R.id.bankaccountedittext_bankaccount_bankname).valueEditText.text.toString())
        back()
        open(R.id.expandablelayout_profile_setting, SettingController::class.java)
        back()
        open(R.id.expandablelayout_profile_ridehistory, RideHistoryController::class.java)
        back()
        open(R.id.expandablelayout_profile_support, SupportController::class.java)
        back()
        // This last row opens no controller but an external ACTION_VIEW intent, which is polled
        // until it appears.
        view<View>(R.id.expandablelayout_profile_telegram).findViewById<View>(R.id.view_expandable_headerlayout).performClick()
        var opened: Intent? = null
        // Assigning and testing in one lambda keeps the intent taken off the queue for the
        // asserts.
        waitUntil { opened = shadowOf(activity).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals("https://t.me/drivers", opened!!.dataString)
    }

    /** Titles of the tap-target tutorials over the screen. */
    private fun tutorials(): List<String> = (activity.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) } }
        .filterIsInstance<TapTargetView>()
        .map { TapTargetView::class.java.getDeclaredField("target").apply { isAccessible = true }.get(it) }
        .map { TapTarget::class.java.getDeclaredField("title").apply { isAccessible = true }.get(it).toString() }

    /**
     * The NPS tutorial appears on the first profile visit. After the activity is destroyed and
     * started again it must not appear, so the shown-once state outlives the activity.
     */
    @Test
    fun theProfileTutorialIsShownOnce() {
        startAtProfile()
        settle()
        assertTrue(tutorials().contains(activity.getString(R.string.tutorial_title_nps)))
        // Tears the activity down fully so the second `startAtProfile` builds a new one.
        activityController.pause().stop().destroy()
        startAtProfile()
        settle()
        assertFalse(tutorials().contains(activity.getString(R.string.tutorial_title_nps)))
    }

    /**
     * The inner edit text, which the form reads and the tests type into.
     */
    private fun bankField(id: Int) = view<BankAccountEditText>(id).valueEditText

    /**
     * Confirm stays disabled until the SHEBA field has text. Saving pops the screen, and the
     * server's driver receives the four values as one BankingInfoDto.
     */
    @Test
    fun bankAccountIsSavedToTheServerAndAnEmptyShebaIsRefused() {
        val driver = startAtProfile()
        open(R.id.expandablelayout_profile_bankaccount, BankAccountController::class.java)
        val confirm = view<View>(R.id.smartbutton_bankaccount_confirm)
        bankField(R.id.bankaccountedittext_bankaccount_firstname).setText("Ali")
        bankField(R.id.bankaccountedittext_bankaccount_lastname).setText("Rezaei")
        bankField(R.id.bankaccountedittext_bankaccount_bankname).setText("Melli")
        settle()
        // Three of four fields filled: still disabled.
        assertFalse(confirm.isEnabled)
        bankField(R.id.bankaccountedittext_bankaccount_shabanumber).setText("IR820540102680020817909002")
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        // Being back on the profile page alone means the save went through.
        waitUntil { page().backstack.size == 1 }
        assertEquals(BankingInfoDto("Ali", "Rezaei", "IR820540102680020817909002", "Melli"), driver.banking)
        open(R.id.expandablelayout_profile_bankaccount, BankAccountController::class.java)
        waitUntil { bankField(R.id.bankaccountedittext_bankaccount_shabanumber).text.toString() == "IR820540102680020817909002" }
        // Clearing the SHEBA field disables the button again.
        bankField(R.id.bankaccountedittext_bankaccount_shabanumber).setText("")
        assertFalse(view<View>(R.id.smartbutton_bankaccount_confirm).isEnabled)
    }

    /**
     * Two spaces are enough to enable confirm. The save is then refused with a message on the
     * form, the screen stays pushed, and the driver's iban stays null.
     */
    @Test
    fun aShebaNumberTheServerRefusesKeepsTheFormWithItsMessage() {
        val driver = startAtProfile()
        open(R.id.expandablelayout_profile_bankaccount, BankAccountController::class.java)
        bankField(R.id.bankaccountedittext_bankaccount_firstname).setText("Ali")
        bankField(R.id.bankaccountedittext_bankaccount_lastname).setText("Rezaei")
        bankField(R.id.bankaccountedittext_bankaccount_shabanumber).setText("  ")
        bankField(R.id.bankaccountedittext_bankaccount_bankname).setText("Melli")
        view<View>(R.id.smartbutton_bankaccount_confirm).performClick()
        waitUntil { screen().contains("Enter the SHEBA number") }
        assertTrue(view<View>(R.id.smartbutton_bankaccount_confirm).isEnabled)
        assertEquals(BankAccountController::class.java, page().backstack.last().controller().javaClass)
        assertEquals(null, driver.banking.iban)
    }

    /**
     * The toggle inside the custom setting row.
     */
    private fun switch(id: Int) = view<UserAccountSettingItem>(id).switch

    /**
     * Switching positive credit on and choosing male are both saved; reopening the screen must
     * show them checked.
     */
    @Test
    fun settingsSwitchedOnAreSavedAndStillOnAfterReopening() {
        val driver = startAtProfile()
        open(R.id.expandablelayout_profile_setting, SettingController::class.java)
        switch(R.id.useraccountsettingitem_setting_positivecredit).performClick()
        view<View>(R.id.settingradioitem_setting_male).performClick()
        // Waits for the server flag as well as the switch, so reopening happens only after the
        // save has landed.
        waitUntil { driver.positiveCreditThreshold && switch(R.id.useraccountsettingitem_setting_positivecredit).isShown }
        back()
        open(R.id.expandablelayout_profile_setting, SettingController::class.java)
        waitUntil { switch(R.id.useraccountsettingitem_setting_positivecredit).isChecked }
        assertTrue(view<SettingRadioItem>(R.id.settingradioitem_setting_male).radioButton.isChecked)
        assertFalse(view<SettingRadioItem>(R.id.settingradioitem_setting_female).radioButton.isChecked)
    }

    /**
     * Clicking the container, not the checkbox, toggles the pass. Each click flips the server
     * flag, and the checkbox follows once shown.
     */
    @Test
    fun congestionPassTogglesOnTheServer() {
        val driver = startAtProfile()
        // The checkbox id belongs to the `taxi.tap30.ui` R class, not the app's.
        val checkbox = view<View>(R.id.loadablecheckbox_profile_congestionpass).findViewById<CheckBox>(taxi.tap30.ui.R.id.checkbox)
        view<View>(R.id.linearlayout_profile_carservicecontainer).performClick()
        waitUntil { driver.congestionPass && checkbox.isShown }
        // Lets pending UI work finish before the checked state is read.
        settle()
        assertTrue(checkbox.isChecked)
        view<View>(R.id.linearlayout_profile_carservicecontainer).performClick()
        waitUntil { !driver.congestionPass && checkbox.isShown }
        settle()
        assertFalse(checkbox.isChecked)
    }

    /**
     * One failed save: the error text appears, the switch goes back off, and the server flag stays
     * false.
     */
    @Test
    fun aPositiveCreditSettingTheServerFailsToSaveSwitchesBackOff() {
        val driver = startAtProfile()
        open(R.id.expandablelayout_profile_setting, SettingController::class.java)
        server.failNext("v2/driver/positiveCreditThreshold", 1)
        switch(R.id.useraccountsettingitem_setting_positivecredit).performClick()
        waitUntil { screen().contains("The server failed (stand-in failNext)") }
        waitUntil { !switch(R.id.useraccountsettingitem_setting_positivecredit).isChecked && switch(R.id.useraccountsettingitem_setting_positivecredit).isShown }
        settle()
        assertFalse(driver.positiveCreditThreshold)
    }

    /** After a failed update the checkbox shows the pass as it was, and the next tap goes through. */
    @Test
    fun aCongestionPassUpdateThatFailsCanBeTriedAgain() {
        val driver = startAtProfile()
        val checkbox = view<View>(R.id.loadablecheckbox_profile_congestionpass).findViewById<CheckBox>(taxi.tap30.ui.R.id.checkbox)
        server.failNext("v2/driver/congestionPass", 1)
        view<View>(R.id.linearlayout_profile_carservicecontainer).performClick()
        // The PUT having been sent and the checkbox shown again marks the end of the failed round
        // trip; the box must still be unchecked.
        waitUntil { server.requests().contains("PUT v2/driver/congestionPass") && checkbox.isShown }
        assertFalse(checkbox.isChecked)
        // With nothing armed, the next tap sets the pass.
        view<View>(R.id.linearlayout_profile_carservicecontainer).performClick()
        waitUntil { driver.congestionPass && checkbox.isShown }
        settle()
        assertTrue(checkbox.isChecked)
    }

    /** A finished ride of the driver's that the passenger rated (and the driver rated the passenger). */
    private fun ratedRide(score: Int, comment: String) {
        // The proposal's first ride id is used for the status calls and the rating that follow.
        val proposal = server.enqueueProposal(phone, StandInServer.place("Azadi", 35.70, 51.33), StandInServer.place("Tajrish", 35.80, 51.43), 50000)
        server.signIn(phone)
        val ride = server.proposal(proposal).rideIds[0]
        // Accepts the proposal, then moves the ride through its statuses in list order up to
        // FINISHED before the passenger's rating is added.
        call(phone, "PUT", "v2/rideProposal/$proposal", "{}")
        for (status in listOf("DRIVER_ARRIVED", "ON_BOARD", "FINISHED"))
            call(phone, "PUT", "v2.1/ride/$ride/status", """{"rideStatus":"$status"}""")
        server.rateDriver(ride, score, comment)
        server.ride(ride).passengerRating = 5
    }

    /**
     * One ride rated 5 with a comment: the card shows ۵, and the score screen shows a value ending
     * in 5.0 along with the comment.
     */
    @Test
    fun scoreCardOpensTheServersScore() {
        server.addDriver(phone, "Ali", "Rezaei")
        ratedRide(5, "Clean car")
        startAtProfile()
        waitUntil { screen().contains("۵") }
        view<View>(R.id.score_shadow_layout).performClick()
        waitUntil { activity.findViewById<View>(R.id.scoreview_nps)?.isShown == true && screen().contains("Passengers are pleased with you") }
        assertTrue(screen().any { it.endsWith("5.0") })
        assertTrue(screen().contains("Clean car"))
        // Tab 0 explains how the score is computed.
        view<TabLayout>(R.id.tablayout_nps).getTabAt(0)!!.select()
        waitUntil { screen().contains("Your score is the average of the passengers' ratings of your finished rides.") }
        // With comments and suggestions both given, each tab shows its own panel only.
        view<TabLayout>(R.id.tablayout_nps).getTabAt(1)!!.select()
        assertTrue(view<View>(R.id.commentsview_nps).isShown && !view<View>(R.id.suggestionsview_nps).isShown)
        view<TabLayout>(R.id.tablayout_nps).getTabAt(2)!!.select()
        assertTrue(view<View>(R.id.suggestionsview_nps).isShown && !view<View>(R.id.commentsview_nps).isShown)
    }

    /**
     * Logout starts FakeActivityForRestart and finishes this activity. That activity starts
     * RootActivity, and the new start lands on phone sign-in.
     */
    @Test
    fun logoutReturnsToLoginAndDropsTheToken() {
        startAtProfile()
        view<View>(R.id.linearlayout_profile_exit).performClick()
        var restart: Intent? = null
        waitUntil { restart = shadowOf(activity).nextStartedActivity; restart != null }
        assertEquals(FakeActivityForRestart::class.java.name, restart!!.component!!.className)
        assertTrue(activity.isFinishing)
        // A device drops the account's token with the account; Robolectric keeps it, so the account is checked.
        assertEquals(0, AccountManager.get(activity).getAccountsByType("taxi.tap30.driver").size)
        activityController.pause().stop().destroy()
        // Robolectric does not launch the restart activity itself, so it is built from the
        // captured intent and must start RootActivity.
        val fake = Robolectric.buildActivity(FakeActivityForRestart::class.java, restart).setup()
        assertEquals(RootActivity::class.java.name, shadowOf(fake.get()).nextStartedActivity.component!!.className)
        fake.close()
        // With the account gone, starting again shows the phone-number sign-in.
        start()
        waitUntil { activity.findViewById<View>(R.id.smartbutton_signinphonenumber)?.isShown == true }
    }
}
