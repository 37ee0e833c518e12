/*
 * Tests the profile's ride history and its ride-based support tickets against rides finished on
 * the test server. openProfileRow opens the profile tab and expands one of its rows. rows() waits
 * until a list is laid out, and texts() collects the texts of a row's TextViews. The history test
 * covers paging, the details screen and restoration from saved state. The ticket test follows a
 * ride from support to a sent ticket that is stored on the server.
 */
package taxi.tap30.driver.history

import android.Manifest
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import ir.snappis.tcanal.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import taxi.tap30.driver.AppTest
import taxi.tap30.driver.ui.controller.RideHistoryDetailsController
import taxi.tap30.driver.ui.widget.ExpandableLayout

/** From the profile: the ride history with its details, and support's tickets for a ride. */
class RideHistoryTest : AppTest() {

    private val phone = "09120000001"

    private fun openProfileRow(row: Int) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        start()
        waitUntil { activity.findViewById<View>(R.id.btn_go_online)?.isShown == true }
        // Position 4 of the bottom navigation is the profile tab.
        view<AHBottomNavigation>(R.id.bottom_navigationview).getViewAtPosition(4).performClick()
        waitUntil { activity.findViewById<View>(row)?.isShown == true }
        // The click goes to the header inside the ExpandableLayout, which expands the row.
        view<ExpandableLayout>(row).findViewById<View>(R.id.view_expandable_headerlayout).performClick()
    }

    /** A list, once it shows rows. */
    private fun rows(id: Int): RecyclerView {
        waitUntil { activity.findViewById<RecyclerView>(id)?.let { it.isShown && it.childCount > 0 } == true }
        return view(id)
    }

    /**
     * Collects the text of every TextView under the view, depth first; views that are neither
     * TextViews nor groups give nothing.
     */
    private fun texts(row: View): List<String> = (row as? TextView)?.let { listOf(it.text.toString()) }
        ?: (row as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    @Test
    fun historyListsRidesNewestFirstPagesAndOpensTheirDetails() {
        server.addDriver(phone, "Ali", "Rezaei")
        signIn(phone)
        // Eleven rides priced 50,000 to 60,000; rides[10], on Street 10, is the newest and the
        // costliest.
        val rides = (0..10).map { finishRide(phone, "Street $it", 50_000 + it * 1000) }
        openProfileRow(R.id.expandablelayout_profile_ridehistory)
        val list = rows(R.id.recyclerview_ridehistory_list)
        waitUntil { list.adapter!!.itemCount == 10 }
        assertEquals(true, texts(list.getChildAt(0)).contains("Street 10"))
        // A page holds ten rides; scrolling down brings the eleventh, the oldest.
        waitUntil { list.scrollBy(0, 10_000); list.adapter!!.itemCount == 11 }
        assertEquals(true, server.requests().contains("GET v2/ride/history/10/2"))
        list.scrollBy(0, -10_000)
        settle()
        // Back at the top, row 0 is the newest ride, Street 10.
        list.getChildAt(0).performClick()
        waitUntil { activity.findViewById<View>(R.id.textview_ridehistorydetails_rideid)?.isShown == true }
        assertEquals(true, view<TextView>(R.id.textview_ridehistorydetails_rideid).text.contains(rides[10].toString()))
        // The price of 60,000 and the income of 51,000 are those of rides[10].
        assertEquals(true, screen().containsAll(listOf("Ride price", "60,000", "Your income", "51,000")))
        // Rebuilt from its saved state, the screen still shows the ride.
        rebuild(controllers().filterIsInstance<RideHistoryDetailsController>().single())
        // The check waits for two details controllers to be listed before reading the ride id
        // again.
        waitUntil { controllers().filterIsInstance<RideHistoryDetailsController>().size == 2 }
        assertEquals(true, view<TextView>(R.id.textview_ridehistorydetails_rideid).text.contains(rides[10].toString()))
    }

    @Test
    fun aTicketForARideFromSupport() {
        server.addDriver(phone, "Ali", "Rezaei")
        signIn(phone)
        val ride = finishRide(phone, "Azadi", 100_000)
        openProfileRow(R.id.expandablelayout_profile_support)
        waitUntil { activity.findViewById<View>(R.id.textview_support_lastridestickets)?.isShown == true }
        view<View>(R.id.textview_support_lastridestickets).performClick()
        // The only finished ride is row 0.
        rows(R.id.recyclerview_ridehistory_list).getChildAt(0).performClick()
        rows(R.id.recyclerview_tickettree)
        // The categories are in and the loading bar is gone.
        assertEquals(View.INVISIBLE, view<View>(R.id.progressbar_ticket_loading).visibility)
        // Row 1 of the ticket tree opens a form with a text field and a send button.
        rows(R.id.recyclerview_tickettree).getChildAt(1).performClick()
        waitUntil { activity.findViewById<View>(R.id.radiousbutton_tickettreedetails)?.isShown == true }
        // The send button is off while the field is empty.
        assertEquals(false, view<View>(R.id.radiousbutton_tickettreedetails).isEnabled)
        view<EditText>(R.id.edittext_ticketdetailsview_value).setText("A black bag")
        assertEquals(true, view<View>(R.id.radiousbutton_tickettreedetails).isEnabled)
        view<View>(R.id.radiousbutton_tickettreedetails).performClick()
        // Once the ticket is sent, the ticket tree is gone from the view hierarchy and the server
        // holds one ticket for the ride.
        waitUntil { server.tickets(ride).size == 1 && activity.findViewById<View>(R.id.recyclerview_tickettree) == null }
        assertEquals("A black bag", server.tickets(ride)[0].description)
    }
}
