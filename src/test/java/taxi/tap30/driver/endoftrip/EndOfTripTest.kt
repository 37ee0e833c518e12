/*
 * Tests the end-of-trip screen against drives built directly on the test server. drive() signs the
 * driver in, accepts a queued proposal and sends each ride's statuses over HTTP, all before the
 * app starts. The app therefore opens straight into the state those calls left. The returned drive
 * is read again after app actions to see what the app sent. Each test checks the receipt texts and
 * rates passengers by tapping icons inside the rating list's rows. Tests also recreate the
 * activity to show that this state survives.
 */
package taxi.tap30.driver.endoftrip

import android.Manifest
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import ir.snappis.tcanal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Model
import standin.StandInServer
import taxi.tap30.api.RideStatusDto
import taxi.tap30.driver.AppTest
import taxi.tap30.driver.ui.widget.RideSmartButtonView
import taxi.tap30.driver.util.formatNumber
import taxi.tap30.driver.util.ordinalName

/** The end of a trip: receipt, cash to collect, rating each passenger, then home. */
class EndOfTripTest : AppTest() {

    private val phone = "09120000001"

    /**
     * The passenger's phone is built from the price, so passengers of one drive need different
     * prices.
     */
    private fun passenger(name: String, price: Int, payment: String) = Model.Passenger(name, "0912555" + price,
        StandInServer.place("Origin", 35.70, 51.40), listOf(StandInServer.place("Destination", 35.72, 51.42)), price, payment, 1)

    private val finished = listOf("DRIVER_ARRIVED", "ON_BOARD", "FINISHED")

    /** The driver's side of a drive as the server sees it: the proposal accepted, then each ride taken through [statuses]. */
    private fun drive(category: String, statuses: List<String>, vararg passengers: Model.Passenger): Model.Drive {
        server.addDriver(phone, "Ali", "Rezaei")
        signIn(phone)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val proposal = server.enqueueProposal(phone, category, *passengers)
        // Accepting the proposal creates its drive and rides, whose ids are read back from the
        // proposal afterwards.
        call(phone, "PUT", "v2/rideProposal/$proposal", "{}")
        for (ride in server.proposal(proposal).rideIds)
            // Each ride gets every status in order, so all rides of a line drive end in the same
            // state.
            for (status in statuses)
                call(phone, "PUT", "v2.1/ride/$ride/status", "{\"rideStatus\":\"$status\"}")
        return server.drive(server.proposal(proposal).driveId)
    }

    private fun shown(id: Int) = activity.findViewById<View>(id)?.isShown == true

    private fun rate(index: Int, id: Int) {
        val list = view<RecyclerView>(R.id.recyclerview_endoftrip_rating)
        // index counts the list's attached child views, not adapter positions.
        list.getChildAt(index).findViewById<View>(id).performClick()
    }

    @Test
    fun finishedRideShowsReceiptAndCashThenRatingGoesHome() {
        // Stops at ON_BOARD so that the app opens on the ride screen and the test finishes the
        // ride itself.
        val drive = drive("NORMAL", listOf("DRIVER_ARRIVED", "ON_BOARD"), passenger("Sara", 50000, "CASH"))
        start()
        waitUntil { screen().contains(activity.getString(R.string.inride_button_finished)) }
        // The ride screen's button fires once it has been held down for a while.
        view<RideSmartButtonView>(R.id.ridesmartbutton_inride_statusupdater).container
            .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        val cash = activity.getString(R.string.cash_payment_method, formatNumber(50000, true))
        waitUntil { screen().contains(cash) }
        // The app's press reached the server, and the ride is now finished.
        assertEquals(RideStatusDto.FINISHED, drive.rides[0].status)
        // Destroying and restarting the activity checks that the receipt is shown again after
        // recreation.
        activityController.pause().stop().destroy()
        start()
        waitUntil { screen().contains(cash) }
        val texts = screen()
        // Income is the price less the commission: 50,000 − 7,500 = 42,500.
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.tomans, formatNumber(42500, true))))
        assertTrue(texts.toString(), texts.containsAll(listOf("Ride price", "50,000", "Commission", "-7,500", "Cash to collect")))
        rate(0, R.id.rateimageview_ratingpassengerview_positive)
        waitUntil { shown(R.id.btn_go_online) }
        // A positive rating is stored as 10, and a negative one as 0.
        assertEquals(10, drive.rides[0].passengerRating)
    }

    @Test
    fun onlinePaymentShowsPaidOnlineAndAFailedRatingCanBeRetried() {
        // Paid by credit, so the receipt shows the online method in green and no line asking to
        // collect cash.
        val drive = drive("NORMAL", finished, passenger("Sara", 40000, "CREDIT"))
        start()
        waitUntil { screen().contains(activity.getString(R.string.online_payment_method)) }
        val texts = screen()
        assertTrue(texts.toString(), texts.none { it.startsWith("Collect") })
        assertEquals(activity.getColor(R.color.green_rate), view<TextView>(R.id.textview_endoftrip_paymentmethod).currentTextColor)
        // The next rating request fails once; the rating stays unset, and the same tap then
        // succeeds.
        server.failNext("v2/ride/" + drive.rides[0].id + "/rating", 1)
        rate(0, R.id.rateimageview_ratingpassengerview_negative)
        waitUntil { screen().any { it.contains("The server failed") } }
        assertEquals(null, drive.rides[0].passengerRating)
        rate(0, R.id.rateimageview_ratingpassengerview_negative)
        waitUntil { shown(R.id.btn_go_online) }
        assertEquals(0, drive.rides[0].passengerRating)
    }

    @Test
    fun everyPassengerOfALineDriveIsRatedBeforeHome() {
        // Two passengers share one line drive; 30,000 + 20,000 again gives an income of 42,500.
        val drive = drive("LINE", finished, passenger("Sara", 30000, "CASH"), passenger("Reza", 20000, "CASH"))
        start()
        waitUntil { screen().contains(activity.getString(R.string.cash_payment_method_line, ordinalName(2), formatNumber(20000, true))) }
        val texts = screen()
        assertTrue(texts.toString(), texts.containsAll(listOf(
            activity.getString(R.string.ridecost, ordinalName(1)), activity.getString(R.string.ridecost, ordinalName(2)),
            activity.getString(R.string.rate_to_passenger, ordinalName(1)), activity.getString(R.string.rate_to_passenger, ordinalName(2)),
            activity.getString(R.string.tomans, formatNumber(42500, true)))))
        // Rates the second passenger first; home stays hidden while the first passenger is
        // unrated.
        rate(1, R.id.rateimageview_ratingpassengerview_positive)
        waitUntil { drive.rides[1].passengerRating == 10 }
        settle()
        assertTrue(!shown(R.id.btn_go_online))
        activityController.pause().stop().destroy()
        start()
        // After recreation only the unrated passenger remains in the list, so it is now row 0.
        waitUntil { activity.findViewById<RecyclerView>(R.id.recyclerview_endoftrip_rating)?.childCount == 1 }
        rate(0, R.id.rateimageview_ratingpassengerview_negative)
        waitUntil { shown(R.id.btn_go_online) }
        assertEquals(0, drive.rides[0].passengerRating)
    }
}
