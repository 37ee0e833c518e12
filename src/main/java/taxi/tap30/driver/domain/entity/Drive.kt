/*
 * Models a drive of several rides and compares it with an older snapshot, passed in as oldDrive,
 * to find newly canceled rides, a newly canceled drive, and unfinished rides not seen before.
 */
package taxi.tap30.driver.domain.entity

data class Drive(
    val id: String,
    val rides: List<DriverRide>,
    val activeRideId: Int?,
    val notification: MissionNotification?,
    val activeRideSequenceNumber: Int?,
    val status: DriveStatus,
    val serviceCategoryType: RouteKind,
    val activeRideIndex: Int?,
    val themeColor: ThemeColor,
    val price: Int,
    val driverIncome: Int,
    val driveReceipt: DriveReceipt?
) {
    fun isInProgress() = status == DriveStatus.IN_PROGRESS
    /**
     * Returns the index of the first ride that is now canceled, counted within oldDrive's
     * non-canceled rides and not within rides, or null if there is none. Example: old non-canceled
     * ids [a,b,c] with b now canceled gives 1.
     */
    fun findCanceledRideIndex(oldDrive: Drive): Int? {
        val canceledRides = rides.filter { ride ->
            ride.status == RideStatus.CANCELED
        }

        val oldRideIds = oldDrive.rides.filter { ride ->
            ride.status != RideStatus.CANCELED
        }.map { me ->
            me.rideId
        }

        val findCanceledRideId = oldRideIds.indexOfFirst { my ->
            val canceledIds = canceledRides.map {
                it.rideId
            }

            my in canceledIds
        }

        return if (findCanceledRideId == -1)
            null
        else
            findCanceledRideId
    }

    fun isNewlyCanceled(oldDrive: Drive) =
        status == DriveStatus.CANCELED && oldDrive.status != DriveStatus.CANCELED

    fun sharesActiveRideWith(oldDrive: Drive): Boolean {
        val oldActiveRide = oldDrive.rides
            .filter { it.status != RideStatus.CANCELED && it.status != RideStatus.FINISHED }
            .map { it.rideId }
        val currentActiveRides = rides
            .filter { it.status != RideStatus.CANCELED && it.status != RideStatus.FINISHED }
            .map { it.rideId }
        // True when any current unfinished ride id is missing from the old unfinished ids.
        // Example: old [a] and now [a,b] gives true, and an empty current list gives false.
        return currentActiveRides.any { it !in oldActiveRide }
    }
}

typealias ActiveDrive = Drive
