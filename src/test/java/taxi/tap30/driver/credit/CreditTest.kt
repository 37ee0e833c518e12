/*
 * Tests top-up, debt payoff and transaction paging on the credit screen against the test server.
 * Each test seeds the driver's ledger through startAtHome, opens the credit screen, then drives
 * the bank round trip with bank(). bank() needs the credit screen to have already started
 * BankResultActivity for a result, so every call is preceded by a wait on
 * peekNextStartedActivityForResult. Balances are checked both on screen, where the figure shown is
 * ten times the server balance (1500 shows as 15,000), and on the server.
 */
package taxi.tap30.driver.credit

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import ir.snappis.tcanal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import taxi.tap30.driver.AppTest
import taxi.tap30.driver.ui.controller.BankResultActivity
import taxi.tap30.driver.ui.widget.CreditEditText
import java.time.Duration
import java.util.Locale

/** Credit from the revenue tab: top-up through the bank page and its deep link, transactions page by page. */
class CreditTest : AppTest() {

    private val phone = "09120000003"

    /** The driver's ledger gets an entry for each balance in [ledger]. */
    private fun startAtHome(vararg ledger: Long) {
        server.addDriver(phone, "Ali", "Rezaei")
        // setCredit is called once per value, so the last value is the balance and the number of
        // values sets how many transactions exist.
        ledger.forEach { server.setCredit(phone, it) }
        signIn(phone)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        start()
        homeShown()
    }

    private fun creditShown() = waitUntil { activity.findViewById<TextView>(R.id.textview_credit_currentcredit)?.text?.isNotEmpty() == true }

    private fun openCredit() {
        // Position 1 of the bottom navigation is the revenue tab; the credit row inside it only
        // becomes shown once that tab is up, hence the wait before the click.
        view<AHBottomNavigation>(R.id.bottom_navigationview).getViewAtPosition(1).performClick()
        waitUntil { activity.findViewById<View>(R.id.layout_revenue_credit)?.isShown == true }
        view<View>(R.id.layout_revenue_credit).performClick()
        creditShown()
    }

    /** The screen groups rials the Persian way. */
    private fun rials(amount: Int) = String.format(Locale("fa"), "%,d", amount)

    private fun credit() = view<TextView>(R.id.textview_credit_currentcredit).text.toString()

    private fun pay(amount: String) {
        view<CreditEditText>(R.id.creditedittext_credit).setText(amount)
        view<View>(R.id.button_credit).performClick()
    }

    /** A browser on the device opens http pages. */
    private fun installBrowser() {
        val browser = ComponentName("org.browser", "org.browser.Main")
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).also { it.addCategory(Intent.CATEGORY_DEFAULT); it.addDataScheme("http") })
    }

    /**
     * Plays the system's part: starts BankResultActivity as the credit screen asked, lets its browser
     * intent go, finishes the payment on the gateway with [status] and brings the callback link back
     * to it; the result goes to the credit screen. Returns the page the browser was sent to.
     */
    private fun bank(status: String): Uri {
        // The browser must be resolvable before BankResultActivity is set up, since the activity
        // sends its browser intent during setup.
        installBrowser()
        // Makes the completion link use the tcanal scheme, which the assertion below checks
        // resolves back to BankResultActivity.
        server.setPaymentCallback("tcanal://payment")
        val asked = shadowOf(activity).nextStartedActivityForResult
        val bank = Robolectric.buildActivity(BankResultActivity::class.java, asked.intent).setup()
        // The started browser intent carries the gateway page, and its token query parameter
        // identifies the payment to complete.
        val page = shadowOf(bank.get()).nextStartedActivity.data!!
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(server.completePayment(page.getQueryParameter("token"), status)))
        assertEquals(BankResultActivity::class.java.name, activity.packageManager.resolveActivity(back, 0)!!.activityInfo.name)
        // Pausing and stopping first puts the activity in the background, as it is while the
        // browser is open, so the callback arrives through newIntent on the existing instance.
        bank.pause().stop()
        bank.newIntent(back)
        // Hands BankResultActivity's result code and data to the credit screen's activity as the
        // reply to the intent it started.
        shadowOf(activity).receiveResult(asked.intent, shadowOf(bank.get()).resultCode, shadowOf(bank.get()).resultIntent)
        bank.close()
        return page
    }

    @Test
    fun driverTopsUpCreditAndSeesThePaymentInTransactions() {
        // Eleven entries alternate 1500 and 1000; index 10 is even, so the balance ends at 1500,
        // which is shown as 15,000.
        startAtHome(*LongArray(11) { if (it % 2 == 0) 1500L else 1000L })
        openCredit()
        assertEquals(rials(15_000), credit())
        // 5000 is under the minimum, so the app refuses it with a message instead of starting the
        // bank.
        pay("5000")
        waitUntil { screen().contains("The amount is below the minimum top-up.") }
        // The first preset amount chip replaces the typed amount. The payment raises the balance
        // from 1500 to 21500, a top-up of 20000.
        view<ViewGroup>(R.id.creditincreaseamount_credit).getChildAt(0).performClick()
        view<View>(R.id.button_credit).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val page = bank("VERIFIED")
        // The page URL without its query must be the server's gateway path followed by the same
        // token.
        assertEquals(server.baseUrl() + "gateway/" + page.getQueryParameter("token"), page.toString().substringBefore("?"))
        waitUntil { credit() == rials(215_000) && screen().contains("Your credit was topped up.") }
        assertEquals(21500L, server.driver(phone).balance())

        // Transactions: the newest page of ten holds the payment, a scroll to the end loads the
        // next page, and the empty page after it ends the list.
        activity.onBackPressed()
        waitUntil { activity.findViewById<View>(R.id.layout_revenue_transactions)?.isShown == true }
        view<View>(R.id.layout_revenue_transactions).performClick()
        // The eleven ledger entries plus the payment make twelve. The first page of ten gives one
        // adapter item, and the second page adds one more.
        waitUntil { activity.findViewById<RecyclerView>(R.id.recyclerview_transactions)?.adapter?.itemCount == 1 }
        waitUntil { screen().contains("Online payment") }
        val list = view<RecyclerView>(R.id.recyclerview_transactions)
        list.scrollBy(0, 10_000)
        waitUntil { list.adapter!!.itemCount == 2 }
        list.scrollBy(0, 10_000)
        // Page 2 held the last two entries; scrolling further asks for page 3, which comes back
        // empty.
        waitUntil { server.requests().contains("GET v2/user/credit/history/10/3") }
        list.scrollBy(0, -10_000)
        list.scrollBy(0, 10_000)
        settle()
        // Scrolling to the end again after the empty page must not request page 3 a second time,
        // and the list keeps two items.
        assertEquals(1, server.requests().count { it == "GET v2/user/credit/history/10/3" })
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun withoutABrowserTheDriverIsToldAndACancelledPaymentLeavesTheCredit() {
        startAtHome(1500)
        openCredit()
        // No browser is installed yet, so BankResultActivity cannot open the gateway.
        pay("500000")
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val noBrowser = Robolectric.buildActivity(BankResultActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup()
        assertEquals("No browser is installed to open the bank page.", ShadowToast.getTextOfLatestToast())
        assertTrue(noBrowser.get().isFinishing)
        noBrowser.close()
        // Advances the main looper two seconds before the second tap; the amount typed earlier is
        // still in the field.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view<View>(R.id.button_credit).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // bank() installs the browser, so this attempt reaches the gateway, where it is cancelled.
        bank("CANCELED")
        waitUntil { screen().contains("The payment was cancelled.") }
        assertEquals(rials(15_000), credit())
        assertEquals(1500L, server.driver(phone).balance())
    }

    @Test
    fun aDriverInDebtIsOfferedToPayItOff() {
        // With a negative balance, going online is refused with a notice whose action button opens
        // the credit screen.
        startAtHome(-1500)
        view<View>(R.id.btn_go_online).performClick()
        waitUntil { activity.findViewById<View>(R.id.textview_notifackwithaction_button)?.isShown == true }
        view<View>(R.id.textview_notifackwithaction_button).performClick()
        creditShown()
        assertEquals("-" + rials(15_000), credit())
        // The amount field is prefilled with the debt, without its minus sign.
        assertEquals(rials(15_000), view<CreditEditText>(R.id.creditedittext_credit).editText!!.text.toString())
        view<View>(R.id.button_credit).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        bank("VERIFIED")
        // Paying exactly the debt brings the balance from -1500 to zero.
        waitUntil { credit() == rials(0) }
        assertEquals(0L, server.driver(phone).balance())
        // The paid-off balance is no longer shown in the debt's red.
        assertNotEquals(ContextCompat.getColor(activity, R.color.red), view<TextView>(R.id.textview_credit_currentcredit).currentTextColor)
    }
}
