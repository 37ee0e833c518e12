/*
 * Declares ride operations keyed by an Int ride id: paged history, status updates with the
 * driver's location, cancelling, rating, and fetching a proposal for a PushChannel.
 */
package taxi.tap30.driver.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.CancellationReason
import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.driver.domain.entity.DriveProposalState
import taxi.tap30.driver.domain.entity.DriverLocation
import taxi.tap30.driver.domain.entity.DriverRideHistory
import taxi.tap30.driver.domain.entity.DriverRideRating
import taxi.tap30.driver.domain.entity.PushChannel
import taxi.tap30.driver.domain.entity.RideStatus

interface VehicleRepository {
    /**
     * limit sets how many entries come back and offset how many to skip.
     */
    fun getRideHistory(limit: Int, offset: Int): Single<List<DriverRideHistory>>
    /**
     * Each status change carries the DriverLocation and returns the resulting Drive.
     */
    fun updateRideStatus(
            ride: Int,
            status: RideStatus,
            location: DriverLocation
    ): Single<Drive>
    /**
     * Uses an Int ride id, while UserRepository.cancelDrive uses a String drive id.
     */
    fun cancelRide(ride: Int, reason: CancellationReason): Completable
    fun rateRide(ride: Int, rating: DriverRideRating): Completable
    fun getRideProposal(channel: PushChannel): Single<DriveProposalState>
}
