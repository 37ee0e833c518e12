/*
 * Fills the trip route view with the active ride's next stop: the origin while the driver is
 * assigned, and the first destination once arrived or on board. Each build function returns a
 * Triple of header address, multi-line text and drawable id. It gives null when the controller or
 * its activity is missing, and then nothing is shown. render passes any non-null Triple straight
 * to setNextDestinationText.
 */
package taxi.tap30.driver.ui.decorator.inride

import ir.snappis.tcanal.R
import taxi.tap30.driver.domain.entity.Place
import taxi.tap30.driver.domain.entity.RideStatus
import taxi.tap30.driver.domain.entity.RouteKind

class RouteDecorator : AbstractInRideDecorator() {

    override fun onDriveSet() {
        render()
    }

    override fun render() {
        // Both activeRideIndex and drive must be non-null. The index is used unchecked into rides,
        // and destinations[0] below throws IndexOutOfBoundsException on an empty list.
        drive?.activeRideIndex?.let { index ->
            drive?.let { currentDrive ->
                when (currentDrive.rides[index].status) {
                    RideStatus.ON_BOARD,
                    RideStatus.DRIVER_ARRIVED -> {
                        when (currentDrive.serviceCategoryType) {
                            // buildDestinationInfo builds the same text and finish-flag icon as
                            // buildFinishInfo, so NORMAL and other kinds look alike at this stage.
                            RouteKind.NORMAL -> buildFinishInfo(Pair(currentDrive.rides[index].destinations[0], currentDrive.rides[index].destinations))
                                    ?.let { controller?.tripRouteView?.setNextDestinationText(it.first, it.second, it.third) }
                            else -> buildDestinationInfo(Pair(currentDrive.rides[index].destinations[0], currentDrive.rides[index].destinations))
                                    ?.let { controller?.tripRouteView?.setNextDestinationText(it.first, it.second, it.third) }
                        }
                    }
                    RideStatus.DRIVER_ASSIGNED -> {
                        when (currentDrive.serviceCategoryType) {
                            // NORMAL drives prefix the text with the localized origin label, while
                            // other kinds put the bare origin address first. Both use the profile
                            // drawable.
                            RouteKind.NORMAL -> buildOriginInfo(Pair(currentDrive.rides[index].origin, currentDrive.rides[index].destinations))
                                    ?.let { controller?.tripRouteView?.setNextDestinationText(it.first, it.second, it.third) }
                            else -> buildProposalInfo(Pair(currentDrive.rides[index].origin, currentDrive.rides[index].destinations))
                                    ?.let { controller?.tripRouteView?.setNextDestinationText(it.first, it.second, it.third) }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Joins every destination address with newlines and no trailing one, so addresses A and B give
     * "A\nB" and an empty list gives "". The context is unused, but it must be non-null to reach
     * the non-local return.
     */
    private fun buildFinishInfo(data: Pair<Place, List<Place>>): Triple<String, String, Int>? =
            controller?.let { inRideController ->
                inRideController.context?.let {
                    val txt =
                            run {
                                var temp = ""
                                for (i in 0 until data.second.size)
                                    temp += if (i < data.second.size - 1) data.second[i].address + "\n" else data.second[i].address
                                temp
                            }
                    return Triple(data.first.address, txt, R.drawable.finish_flag)
                }
            }

    private fun buildOriginInfo(data: Pair<Place, List<Place>>): Triple<String, String, Int>? = controller?.let { inRideController ->
        inRideController.context?.let {
            // For origin O with destinations A and B, the text is "<origin label> : O\nA\nB". With
            // no destinations, it ends in a trailing newline.
            val txt = it.resources.getString(R.string.origin) + " : " + data.first.address + "\n" +
                    run {
                        var temp = ""
                        for (i in 0 until data.second.size) {
                            temp += if (i < data.second.size - 1) data.second[i].address + "\n" else data.second[i].address
                        }
                        temp
                    }
            return Triple(data.first.address, txt, R.drawable.rideproposal_profile)
        }
    }


    private fun buildDestinationInfo(data: Pair<Place, List<Place>>): Triple<String, String, Int>? = controller?.let { inRideController ->
        inRideController.context?.let {
            val txt =
                    run {
                        var temp = ""
                        for (i in 0 until data.second.size)
                            temp += if (i < data.second.size - 1) data.second[i].address + "\n" else data.second[i].address
                        temp
                    }
            return Triple(data.first.address, txt, R.drawable.finish_flag)
        }
    }

    private fun buildProposalInfo(data: Pair<Place, List<Place>>): Triple<String, String, Int>? = controller?.let { inRideController ->
        inRideController.context?.let {
            // Same layout as buildOriginInfo but without the label, so origin O with destination A
            // gives "O\nA".
            val txt = data.first.address + "\n" +
                    run {
                        var temp = ""
                        for (i in 0 until data.second.size)
                            temp += if (i < data.second.size - 1) data.second[i].address + "\n" else data.second[i].address
                        temp
                    }
            return Triple(data.first.address, txt, R.drawable.rideproposal_profile)
        }
    }
}
