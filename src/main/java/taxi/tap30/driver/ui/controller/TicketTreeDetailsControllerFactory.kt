/*
 * Packs one ticket branch and its ride id into the arguments bundle of a new
 * TicketTreeDetailsController.
 */
package taxi.tap30.driver.ui.controller

import android.os.Bundle
import taxi.tap30.driver.viewmodel.TicketTreeBranchViewModel

fun create(
    ticket: TicketTreeBranchViewModel,
    rideId: Int
): TicketTreeDetailsController {
    val bundle = Bundle()
    bundle.putInt("ride_id", rideId)
    bundle.putParcelable("ticket", ticket)
    return TicketTreeDetailsController(bundle)
}
