/*
 * Tests the revenue tab, item 1 of the bottom navigation, against the test server. Rides finished
 * on the server before the tab opens become earnings, ride counts, a credit and three charts. The
 * @Before method seeds and signs in the driver, so each test only calls openRevenue. The helpers
 * read text views, read chart entry heights through MPAndroidChart's data sets, switch chart tabs
 * and expand rows whose values stay hidden until expanded. The server's request log shows how
 * often performance data was fetched.
 */
package taxi.tap30.driver.revenue

import android.Manifest
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.github.mikephil.charting.charts.BarLineChartBase
import ir.snappis.tcanal.R
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import taxi.tap30.driver.AppTest
import taxi.tap30.ui.expandable.ExpandableLayout

/** The revenue tab: earnings today, this week and this month, ride counts, credit, the three charts. */
class RevenueTest : AppTest() {

    private val phone = "09120000001"

    /**
     * Runs before every test, so each one starts signed in.
     */
    @Before
    fun signedIn() {
        server.addDriver(phone, "Ali", "Rezaei")
        signIn(phone)
    }

    private fun openRevenue() {
        // Location permission is granted before start, as the other tab tests do.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        start()
        waitUntil { activity.findViewById<View>(R.id.btn_go_online)?.isShown == true }
        view<AHBottomNavigation>(R.id.bottom_navigationview).getViewAtPosition(1).performClick()
    }

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /** The bars or points of a chart, by height. */
    private fun chart(id: Int) = view<BarLineChartBase<*>>(id).data.dataSets.single().let { set -> List(set.entryCount) { set.getEntryForIndex(it).y } }

    /** Taps a chart tab (0 monthly, 1 weekly, 2 daily) and waits until its chart shows. */
    private fun chartTab(tab: Int, chart: Int) {
        (view<TabLayout>(R.id.tablayout_revenue).getChildAt(0) as ViewGroup).getChildAt(tab).performClick()
        // The chart view only counts once it is shown, since the ViewPager swaps pages on a tab
        // change.
        waitUntil { view<View>(chart).isShown }
    }

    /** Taps the header of an expandable row. */
    private fun expand(id: Int) = view<ExpandableLayout>(id).findViewById<View>(taxi.tap30.ui.R.id.view_expandable_headerlayout).performClick()

    @Test
    fun finishedRidesShowAsEarningsAndCharts() {
        // Two finished rides: 100,000 and 50,000.
        finishRide(phone, "Azadi", 100_000)
        finishRide(phone, "Azadi", 50_000)
        openRevenue()
        // Prices less the 15% commission: 85,000 + 42,500 tomans; the cash rides' commissions leave the credit negative.
        waitUntil { text(R.id.textview_yesterdayearning) == "۱۲۷٬۵۰۰ Tomans" && view<View>(R.id.linechart_daily).isShown }
        // The commission is 15% of 150,000, which is 22,500 owed. The credit is written in plain
        // digits, unlike the earnings.
        assertEquals("-22500", text(R.id.textview_revenue_credit))
        // A negative credit is red; noRidesShowZeros shows that zero is black.
        assertEquals(activity.getColor(R.color.red), view<TextView>(R.id.textview_revenue_credit).currentTextColor)
        assertEquals(activity.getColor(R.color.red), view<TextView>(R.id.textview_revenue_tomancredit).currentTextColor)
        // Row values stay hidden until their expandable row is opened.
        assertFalse(view<View>(R.id.textview_revenue_todayvalue).isShown)
        expand(R.id.expandablelayout_revenue_yourearning)
        expand(R.id.expandablelayout_revenue_yourperformance)
        waitUntil { view<View>(R.id.textview_revenue_todayvalue).isShown && view<View>(R.id.textview_revenue_todayridesvalue).isShown }
        // Both rides are from now, so today, this week and this month all total 127,500.
        assertEquals(listOf("۱۲۷٬۵۰۰ Tomans", "۱۲۷٬۵۰۰ Tomans", "۱۲۷٬۵۰۰ Tomans"),
            listOf(R.id.textview_revenue_todayvalue, R.id.textview_revenue_thisweekvalue, R.id.textview_revenue_thismonthvalue).map { text(it) })
        assertEquals(listOf("۲", "۲"), listOf(R.id.textview_revenue_todayridesvalue, R.id.textview_revenue_weekridesvalue).map { text(it) })
        // Today by the hour, this week by the day, the last four weeks and then this month.
        val hours = chart(R.id.linechart_daily)
        // One point per hour from midnight to the current hour; at 14:xx that is 15 points.
        assertEquals(LocalTime.now().hour + 1, hours.size)
        // All of today's earnings fall in the last bucket, the current hour.
        assertEquals(List(hours.size - 1) { 0f } + 127_500f, hours)
        chartTab(1, R.id.barchart_weekly)
        val days = chart(R.id.barchart_weekly)
        // The weekly chart ends at today, so only its last bar is non-zero; its length depends on
        // the weekday.
        assertEquals(List(days.size - 1) { 0f } + 127_500f, days)
        assertEquals("۱۲۷٬۵۰۰ Tomans", text(R.id.textview_lastweekearning))
        chartTab(0, R.id.barchart_monthly)
        // Five bars: three earlier weeks at zero, then this week and this month at 127,500 each.
        assertEquals(listOf(0f, 0f, 0f, 127_500f, 127_500f), chart(R.id.barchart_monthly))
        assertEquals("۱۲۷٬۵۰۰ Tomans", text(R.id.textview_lastmonthearning))
    }

    @Test
    fun noRidesShowZeros() {
        openRevenue()
        // With no rides, the earnings read zero and the credit reads "0".
        waitUntil { text(R.id.textview_yesterdayearning) == "۰ Tomans" && text(R.id.textview_revenue_credit) == "0" }
        assertEquals(activity.getColor(R.color.black), view<TextView>(R.id.textview_revenue_credit).currentTextColor)
        expand(R.id.expandablelayout_revenue_yourearning)
        expand(R.id.expandablelayout_revenue_yourperformance)
        waitUntil { view<View>(R.id.textview_revenue_todayvalue).isShown && view<View>(R.id.textview_revenue_todayridesvalue).isShown }
        assertEquals(listOf("۰ Tomans", "۰ Tomans", "۰ Tomans", "۰", "۰"), listOf(R.id.textview_revenue_todayvalue,
            R.id.textview_revenue_thisweekvalue, R.id.textview_revenue_thismonthvalue, R.id.textview_revenue_todayridesvalue,
            R.id.textview_revenue_weekridesvalue).map { text(it) })
        // distinct collapses every hourly point into one 0.
        assertEquals(listOf(0f), chart(R.id.linechart_daily).distinct())
        assertEquals(listOf(0f, 0f, 0f, 0f, 0f), chart(R.id.barchart_monthly))
    }

    /** The revenue request fails: the loading bar goes, no chart tabs are made, the credit still shows. */
    @Test
    fun failedRevenueStopsLoadingAndKeepsCredit() {
        server.setCredit(phone, 30_000)
        // Only the first performance request fails.
        server.failNext("v2/driver/performance", 1)
        openRevenue()
        // The credit comes from a separate request, so it shows even though performance fails; the
        // second check makes sure the failing call was made.
        waitUntil { text(R.id.textview_revenue_credit) == "30000" && server.requests().contains("GET v2/driver/performance") }
        // settle lets the failure be handled before the loading bar is checked.
        settle()
        assertFalse(view<View>(R.id.progressbar_revenue_loading).isShown)
        // No adapter means no chart tabs were built.
        assertEquals(null, view<ViewPager>(R.id.viewpager_revenue).adapter)
        expand(R.id.expandablelayout_revenue_yourearning)
        waitUntil { view<View>(R.id.textview_revenue_todayvalue).isShown }
        // The value is blank, not "0 Tomans".
        assertEquals("", text(R.id.textview_revenue_todayvalue))
    }

    /** Back from the credit screen the revenue screen gets a new view; the presenter kept in the loader shows it what it fetched. */
    @Test
    fun backFromCreditShowsTheEarningsAgain() {
        finishRide(phone, "Azadi", 20_000)
        openRevenue()
        // 85% of 20,000 is 17,000 earned, and the 15% commission leaves a credit of -3000.
        waitUntil { text(R.id.textview_yesterdayearning) == "۱۷٬۰۰۰ Tomans" && text(R.id.textview_revenue_credit) == "-3000" }
        // Kept so that a new view instance can be told apart after returning.
        val first = view<View>(R.id.textview_revenue_credit)
        view<View>(R.id.layout_revenue_credit).performClick()
        waitUntil { activity.findViewById<View>(R.id.button_credit)?.isShown == true }
        activity.onBackPressed()
        waitUntil { activity.findViewById<View>(R.id.textview_revenue_credit)?.isShown == true }
        // A different view object proves the screen was rebuilt.
        assertNotSame(first, view<View>(R.id.textview_revenue_credit))
        assertEquals(activity.getColor(R.color.red), view<TextView>(R.id.textview_revenue_credit).currentTextColor)
        expand(R.id.expandablelayout_revenue_yourearning)
        waitUntil { view<View>(R.id.textview_revenue_todayvalue).isShown && view<View>(R.id.linechart_daily).isShown }
        assertEquals("۱۷٬۰۰۰ Tomans", text(R.id.textview_revenue_todayvalue))
        // The hourly points add up to the day's earnings.
        assertEquals(17_000f, chart(R.id.linechart_daily).sum())
        // One request in total: returning reused the fetched data instead of asking again.
        assertEquals(1, server.requests().count { it == "GET v2/driver/performance" })
    }
}
