/*
 * Builds TicketTreeController instances from a ticket list, ride id and presenter id packed into
 * an arguments bundle. createParent and createChild write the same keys and differ only in the
 * "is_parent" flag. Code that reads the bundle must use these exact key strings.
 */
package taxi.tap30.driver.ui.controller

import android.os.Bundle
import taxi.tap30.driver.viewmodel.TicketTreeBranchViewModel

fun createParent(
    tickets: ArrayList<TicketTreeBranchViewModel>,
    rideId: Int,
    presenterId: Int
): TicketTreeController {
    val bundle = Bundle()
    bundle.putBoolean("is_parent", true)
    bundle.putInt("ride_id", rideId)
    bundle.putInt("presenter_id", presenterId)
    bundle.putParcelableArrayList("tickets", tickets)
    return TicketTreeController(bundle)
}

fun createChild(
    tickets: ArrayList<TicketTreeBranchViewModel>,
    rideId: Int,
    presenterId: Int
): TicketTreeController {
    val bundle = Bundle()
    bundle.putBoolean("is_parent", false)
    bundle.putInt("ride_id", rideId)
    bundle.putInt("presenter_id", presenterId)
    bundle.putParcelableArrayList("tickets", tickets)
    return TicketTreeController(bundle)
}
