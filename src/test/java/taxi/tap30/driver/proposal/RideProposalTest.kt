package taxi.tap30.driver.proposal

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import ir.snappis.tcanal.R
import org.junit.Assert.assertEquals
import org.junit.Test
import standin.StandInServer.place
import taxi.tap30.api.DriverStatusTypeDto
import taxi.tap30.driver.service.BackgroundTest
import taxi.tap30.driver.ui.controller.InRideController
import taxi.tap30.driver.ui.controller.PreRideController
import taxi.tap30.driver.ui.controller.RideAcceptanceFailureController
import taxi.tap30.driver.ui.controller.RideProposalController

/** A ride proposal reaches the online driver by polling, who accepts it, or loses it to another driver or to the countdown. */
class RideProposalTest : BackgroundTest() {

    /** The online driver sees the proposal the passenger side put into the server. */
    private fun proposalShown(): Int {
        startSignedIn()
        homeShown()
        view<View>(R.id.btn_go_online).performClick()
        waitUntil { server.driver(phone).status == DriverStatusTypeDto.ONLINE && view<View>(R.id.btn_go_offline).isShown }
        val id = server.enqueueProposal(phone, place("Azadi Square", 35.70, 51.33), place("Tajrish", 35.80, 51.43), 120000)
        // The services that going online starts may be asked for after the button changes.
        waitUntil { runStartedServices(); top() is RideProposalController && screen().containsAll(listOf("۱۲۰٬۰۰۰ Tomans", "Azadi Square", "Tajrish", "Accept ride")) }
        return id
    }

    /** The driver holds the accept button, as a short tap does not accept. */
    private fun holdAccept() {
        val button = view<View>(R.id.relativelayout_normalrideproposalbutton)
        val now = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        Thread.sleep(500)
        settle()
        // The finger lifts from the button, if the next screen has not replaced it yet.
        if (button.isAttachedToWindow) button.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, 10f, 10f, 0))
    }

    @Test
    fun driverAcceptsAProposalAndGoesToTheRide() {
        val id = proposalShown()
        holdAccept()
        waitUntil { top() is InRideController }
        val drive = server.drive(server.proposal(id).driveId)
        assertEquals(phone, drive.driver.phone)
        assertEquals("Tajrish", drive.rides.single().passenger.destinations.single().address)
    }

    @Test
    fun aProposalAnotherDriverTookShowsTheFailureAndLeadsHome() {
        val id = proposalShown()
        server.takeProposal(id)
        holdAccept()
        waitUntil { top() is RideAcceptanceFailureController && screen().contains("Another driver took this ride") }
        view<View>(R.id.rideacceptancefailure_ok).performClick()
        waitUntil { top() is PreRideController && activity.findViewById<View>(R.id.btn_go_offline)?.isShown == true }
        assertEquals(null, server.proposal(id).driveId)
    }

    @Test
    fun anAcceptTheServerFailsShowsItsErrorWhenTheRideCannotBeLookedUp() {
        val id = proposalShown()
        server.failNext("v2/rideProposal/$id", 1)
        server.failNext("v2.1/drive/active", Int.MAX_VALUE)
        holdAccept()
        waitUntil { top() is RideAcceptanceFailureController && screen().contains("The server failed (stand-in failNext)") }
    }

    @Test
    fun aProposalLeftAloneGoesAwayWhenItsCountdownEnds() {
        val id = proposalShown()
        Thread.sleep(10_000)
        waitUntil { top() is PreRideController && activity.findViewById<View>(R.id.btn_go_offline)?.isShown == true }
        assertEquals(null, server.proposal(id).driveId)
    }
}
