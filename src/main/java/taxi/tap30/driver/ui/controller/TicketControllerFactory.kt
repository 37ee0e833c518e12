/*
 * Builds a TicketController whose arguments carry the ride id under "ride_id".
 */
package taxi.tap30.driver.ui.controller

import android.os.Bundle

fun create(rideId: Int): TicketController {
    val bundle = Bundle()
    bundle.putInt("ride_id", rideId)
    return TicketController(bundle)
}
