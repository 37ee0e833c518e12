/*
 * Checks what the app does while it is in the background: when a push names a ride proposal, and
 * when the online notification is tapped. Both tests sign in and then stop the activity through
 * its controller. They then inspect what Robolectric's shadows recorded: started activities and
 * services, posted notifications and their pending intents.
 */
package taxi.tap30.driver.proposal

import android.app.NotificationManager
import android.view.View
import com.google.firebase.messaging.RemoteMessage
import ir.snappis.tcanal.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.StandInServer.place
import taxi.tap30.api.DriverStatusTypeDto
import taxi.tap30.driver.RootActivity
import taxi.tap30.driver.domain.entity.DriverStatus
import taxi.tap30.driver.service.BackgroundTest
import taxi.tap30.driver.service.PushMessagingService
import taxi.tap30.driver.ui.controller.RideProposalController

/** Push and notifications: a pushed proposal brings the app in the background up and its notification opens it; the online notification opens the app. */
class PushProposalTest : BackgroundTest() {

    @Test
    fun aPushedProposalOpensTheAppAndItsNotificationOpensItToo() {
        startSignedIn()
        waitUntil { activity.findViewById<View>(R.id.btn_go_online)?.isShown == true }
        view<View>(R.id.btn_go_online).performClick()
        waitUntil { server.driver(phone).status == DriverStatusTypeDto.ONLINE && view<View>(R.id.btn_go_offline).isShown }
        // Drains the started-service queue so no service that going online started will run; the
        // proposal must then arrive through the push alone.
        while (shadowOf(app).nextStartedService != null) Unit // no polling: the push alone brings the proposal
        activityController.pause().stop()
        val id = server.enqueueProposal(phone, place("Azadi Square", 35.70, 51.33), place("Tajrish", 35.80, 51.43), 120000)

        // The messaging service is created directly and handed a message whose payload action is
        // RIDE_PROPOSAL.
        Robolectric.buildService(PushMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("driver").addData("payload", "{\"action\":\"RIDE_PROPOSAL\"}").build())
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { notifications.allNotifications.isNotEmpty() }
        // The push starts an activity carrying the proposal under the RIDE_PROPOSAL extra, and its
        // id must match the one queued.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(id, (started.getSerializableExtra("RIDE_PROPOSAL") as taxi.tap30.driver.domain.entity.RideProposal).id)

        // The driver taps the notification: the system delivers its intent to the app's one task.
        val tapped = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        // The notification's pending intent targets the same component as the activity already
        // started.
        assertEquals(started.component, tapped.component)
        // `newIntent` hands it to the existing activity rather than building a new one, then
        // brings that activity back to the foreground.
        activityController.newIntent(tapped).restart().resume()
        waitUntil { top() is RideProposalController
            && screen().containsAll(listOf("Azadi Square", "Tajrish")) }
    }

    /**
     * While the activity is resumed, a tap starts nothing; after pause and stop, the same pending
     * intent starts RootActivity.
     */
    @Test
    fun theOnlineNotificationsTapOpensTheAppOnlyFromTheBackground() {
        startSignedIn()
        setStatus(DriverStatus.ONLINE)
        // Read from the service `setStatus(ONLINE)` left in the foreground; `!!` fails if there is
        // none.
        val tap = shadowOf(services!!.get()).lastForegroundNotification.contentIntent
        tap.send()
        settle()
        assertEquals(null, shadowOf(app).nextStartedActivity)

        activityController.pause().stop()
        tap.send()
        // Unlike `nextStartedActivity`, `peek` leaves the intent queued.
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == RootActivity::class.java.name }
    }
}
