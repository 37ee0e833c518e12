/*
 * Tests the in-ride screen of an accepted drive, with screens checked through the top Conductor
 * controller. startInRide accepts a proposal on the server before the app starts, so the splash
 * routes straight to InRideController. Taps go by view id or by visible text, searching the
 * activity window and then the latest showing dialog. After each step the driver's latest drive
 * and rides on the server are checked. Two tests swap the RxJava computation scheduler for a
 * TestScheduler, which realClock resets after every test.
 */
package taxi.tap30.driver.ride

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.bluelinelabs.conductor.Controller
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import ir.snappis.tcanal.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.Model.Passenger
import standin.StandInServer.place
import taxi.tap30.api.DriveStatusDto
import taxi.tap30.api.PlaceDto
import taxi.tap30.api.RideStatusDto
import taxi.tap30.driver.service.BackgroundTest
import taxi.tap30.driver.ui.controller.CancelDriveController
import taxi.tap30.driver.ui.controller.EndOfTripController
import taxi.tap30.driver.ui.controller.InRideController
import taxi.tap30.driver.ui.controller.PassengerWaitingDialogController
import taxi.tap30.driver.ui.controller.PreRideController
import taxi.tap30.driver.ui.controller.RideGuidanceController
import taxi.tap30.driver.ui.controller.RoutingController
import taxi.tap30.driver.util.formatNumber
import taxi.tap30.driver.util.ordinalName
import taxi.tap30.driver.util.toPersianDigits
import java.util.concurrent.TimeUnit

/** A driver runs an accepted drive on the in-ride screen: status button, cancel, route, ride guide, calls. */
class RideTest : BackgroundTest() {

    /**
     * Pickups are always Azadi; the route tests compare these coordinates with the directions
     * address.
     */
    private val azadi = place("Azadi Sq", 35.6997, 51.3380)
    private val tajrish = place("Tajrish Sq", 35.8045, 51.4340)
    private val vanak = place("Vanak Sq", 35.7575, 51.4100)

    /** Starts the app with an accepted drive of these passengers; the splash routes to the in-ride screen. */
    private fun startInRide(category: String = "NORMAL", vararg passengers: Passenger) {
        // The order matters: the driver exists and is signed in, and the proposal is accepted
        // through a PUT with an empty JSON body before start, so the app finds an accepted drive.
        // With no passengers given, one rider to Tajrish is used.
        server.addDriver(phone, "Ali", "Rezaei")
        signIn(phone)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        call(phone, "PUT", "v2/rideProposal/" + server.enqueueProposal(phone, category, *passengers.ifEmpty { arrayOf(rider("09121111111", tajrish)) }), "{}")
        start()
        waitUntil { top() is InRideController }
    }

    /**
     * Each rider is picked up at Azadi with price 120000 and CASH payment; the id is "P" plus the
     * number.
     */
    private fun rider(number: String, vararg to: PlaceDto) = Passenger("P$number", number, azadi, to.toList(), 120000, "CASH", 1)

    /** The driver's latest drive on the server. */
    private fun drive() = server.driver(phone).drives.last()

    /**
     * The ride at index i of the latest drive, in the drive's order.
     */
    private fun ride(i: Int = 0) = drive().rides[i]

    private fun tap(id: Int) = view<View>(id).performClick()

    /** Taps the shown text, as a finger does: the nearest clickable view around it takes the click. */
    private fun tap(text: String) {
        // If the text is missing, the error lists the whole screen.
        var v: View = shown(text) ?: error("no \"$text\" on " + screen())
        // Climbs to the nearest clickable ancestor, because labels inside buttons are often not
        // clickable themselves.
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    /** The view showing [text] on the screen or in the open dialog. */
    private fun shown(text: String): View? = find(activity.window.decorView, text)
        ?: ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { find(it.window!!.decorView, text) }

    /**
     * Depth-first in child order; hidden views and their subtrees are skipped, and only an exact
     * text match counts.
     */
    private fun find(v: View, text: String): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /**
     * Robolectric hands each started intent out once, so polling waits for the next one.
     */
    private fun started(): Intent? = shadowOf(activity).nextStartedActivity

    /** The address of the directions the app last asked a maps app for, through the chooser. */
    private fun directions(): String? = started()?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.dataString

    /** The string with the passenger's ordinal (line rides). */
    private fun nth(id: Int, n: Int) = activity.getString(id, n.ordinalName())

    @After
    fun realClock() = RxJavaPlugins.reset()

    @Test
    fun driverRunsTheRide() {
        startInRide()
        waitUntil { screen().contains("I have arrived") }
        // The same status button advances the ride: arrived, then on board, then finish.
        tap(R.id.ridesmartbutton_inride_statusupdater)
        waitUntil { ride().status == RideStatusDto.DRIVER_ARRIVED && screen().contains("Passenger on board") }
        tap(R.id.ridesmartbutton_inride_statusupdater)
        waitUntil { ride().status == RideStatusDto.ON_BOARD && screen().contains("Finish ride") }
        tap(R.id.ridesmartbutton_inride_statusupdater)
        waitUntil { top() is EndOfTripController }
        assertEquals(RideStatusDto.FINISHED, ride().status)
        // With a single ride, finishing it finishes the drive too.
        assertEquals(DriveStatusDto.FINISHED, drive().status)
    }

    @Test
    fun cancelNeedsAReasonThenEndsTheDriveAndReturnsHome() {
        startInRide()
        tap("Cancel ride")
        waitUntil { top() is CancelDriveController && screen().contains("The passenger asked to cancel") }
        // Cancel without a reason does nothing; the drive stays IN_PROGRESS.
        tap(R.id.textview_canceldrive_cancel)
        settle()
        assertEquals(DriveStatusDto.IN_PROGRESS, drive().status)
        tap("The passenger asked to cancel")
        // Once a reason is chosen, cancel ends both the drive and the ride.
        tap(R.id.textview_canceldrive_cancel)
        waitUntil { top() is PreRideController }
        assertEquals(DriveStatusDto.CANCELED, drive().status)
        assertEquals(RideStatusDto.CANCELED, ride().status)
    }

    @Test
    fun routeGuideAndCallsUseTheDrivesPlacesAndNumbers() {
        // One rider with two destinations, Tajrish then Vanak.
        startInRide("NORMAL", rider("09121111111", tajrish, vanak))
        tap("Call passenger")
        // The block returns non-null only once an intent has started; the asserts inside then
        // check it.
        waitUntil { started()?.let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:09121111111", it.dataString) } != null }
        tap("Support")
        waitUntil { started()?.let { assertEquals("tel:1800", it.dataString) } != null }
        tap("Route")
        // Before pickup, the route leads to the pickup. 51.3380 prints as 51.338 as a Double.
        waitUntil { directions()?.let { assertTrue(it, it.endsWith("daddr=35.6997,51.338")) } != null }
        tap(R.id.ridesmartbutton_inride_statusupdater)
        waitUntil { screen().contains("Passenger on board") }
        tap("Route")
        // After the arrival tap, the route lists the destinations to choose from.
        waitUntil { top() is RoutingController && screen().containsAll(listOf("Tajrish Sq", "Vanak Sq")) }
        tap("Vanak Sq")
        // Choosing Vanak sends its coordinates to the maps chooser.
        waitUntil { directions()?.let { assertTrue(it, it.endsWith("daddr=35.7575,51.41")) } != null }
        activity.onBackPressed()
        waitUntil { top() is InRideController }
        tap("Ride guide")
        // The ride guide lists the pickup and both destinations.
        waitUntil { top() is RideGuidanceController && screen().containsAll(listOf("Azadi Sq", "Tajrish Sq", "Vanak Sq")) }
    }

    @Test
    fun lineRideCallsAChosenPassengerAndMovesToTheNext() {
        // A LINE drive with two passengers; button texts carry the passenger's ordinal.
        startInRide("LINE", rider("09121111111", tajrish), rider("09122222222", vanak))
        waitUntil { screen().contains(nth(R.string.inride_button_line_driverarrived, 1)) }
        tap("Call passenger")
        // With several passengers, the call opens a dialog to choose whom to call.
        waitUntil { shown(nth(R.string.inride_dialog_call_passenger, 2)) != null }
        tap(nth(R.string.inride_dialog_call_passenger, 2))
        waitUntil { started()?.let { assertEquals("tel:09122222222", it.dataString) } != null }
        // Per passenger: driver arrived, passenger on board, finished. Then the button turns to
        // the second passenger.
        tap(R.id.ridesmartbutton_inride_statusupdater)
        waitUntil { screen().contains(nth(R.string.inride_button_line_passengerarrived, 1)) }
        tap(R.id.ridesmartbutton_inride_statusupdater)
        waitUntil { screen().contains(nth(R.string.inride_button_line_finished, 1)) }
        tap(R.id.ridesmartbutton_inride_statusupdater)
        waitUntil { screen().contains(nth(R.string.inride_button_line_driverarrived, 2)) }
        // The finished passenger pays cash: a card tells the driver how much to collect.
        assertTrue(screen().toString(), screen().contains(activity.getString(R.string.cash_payment_method, "120000".toPersianDigits())))
        // The first ride is finished and the second is still assigned, so the drive stays
        // IN_PROGRESS.
        assertEquals(listOf(RideStatusDto.FINISHED, RideStatusDto.DRIVER_ASSIGNED), drive().rides.map { it.status })
        assertEquals(DriveStatusDto.IN_PROGRESS, drive().status)
    }

    @Test
    fun passengerWhoDidNotShowUpIsCancelledAfterTheWait() {
        startInRide("LINE", rider("09121111111", tajrish), rider("09122222222", vanak))
        val clock = TestScheduler()
        // Installed after startInRide, so the arrival timer started later runs on virtual time.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        tap(R.id.ridesmartbutton_inride_statusupdater)
        waitUntil { ride().status == RideStatusDto.DRIVER_ARRIVED && view<View>(R.id.linearlayout_inride_timer).isShown }
        // Advances the virtual clock by 302 s, which the test expects to pass the waiting time.
        clock.advanceTimeBy(5 * 60 + 2, TimeUnit.SECONDS)
        waitUntil { top() is PassengerWaitingDialogController && screen().contains(nth(R.string.passengerwaitingdialog_negative, 1)) }
        // The negative choice cancels the first passenger and moves on to the second.
        tap(R.id.button_passengerwaitingdialog_negative)
        waitUntil { top() is InRideController && screen().contains(nth(R.string.inride_button_line_driverarrived, 2)) }
        assertEquals(RideStatusDto.CANCELED, ride().status)
        assertEquals("PASSENGER_DID_NOT_SHOW_UP", ride().cancellationCode)
        // The waiting dialog's text for passenger 1 is gone from the screen.
        assertTrue(screen().toString(), !screen().contains(nth(R.string.passengerwaitingdialog_negative, 1)))
    }

    @Test
    fun pollingBringsARideThatJoinsTheDrive() {
        startInRide("LINE", rider("09121111111", tajrish))
        // The screen starts the drive's polling once it has the drive; then the service polls it.
        waitUntil { runStartedServices(); server.requests().contains("GET v2.1/drive/" + drive().id) }
        // A second LINE proposal accepted on the server joins the running drive. The card expects
        // 240,000, two riders at 120,000 each.
        call(phone, "PUT", "v2/rideProposal/" + server.enqueueProposal(phone, "LINE", rider("09122222222", vanak)), "{}")
        // One card tells both changes: the new ride and the drive's price, now both passengers'.
        waitUntil { screen().contains(activity.getString(R.string.in_ride_new_ride_assigned) + " و " +
            activity.getString(R.string.inride_increase_price, 240000.formatNumber(true)) + ".") }
    }
}
