/*
 * Connects the ride API to domain entities. Each method builds a request through DtoMapper where
 * the endpoint needs a body, calls RideApi, and converts the response's data into domain types.
 * Calls whose reply content is not used are turned into Completables. Nothing is cached in memory
 * here, so every call reaches the API.
 */
package taxi.tap30.driver.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import taxi.tap30.api.RideApi
import taxi.tap30.driver.data.*
import taxi.tap30.driver.data.DtoMapper
import taxi.tap30.driver.data.preferences.PrefFactory
import taxi.tap30.driver.domain.entity.CancellationReason
import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.driver.domain.entity.DriveProposalState
import taxi.tap30.driver.domain.entity.DriverLocation
import taxi.tap30.driver.domain.entity.DriverRideHistory
import taxi.tap30.driver.domain.entity.DriverRideRating
import taxi.tap30.driver.domain.entity.PushChannel
import taxi.tap30.driver.domain.entity.RideStatus
import taxi.tap30.driver.domain.repository.VehicleRepository

class RideRepositoryImpl(private val api: RideApi) : VehicleRepository {

    private val lastActiveRideIdPref = PrefFactory.createIntPref("last_active_ride_id", -1)

    private var lastActiveRideId: Int by lastActiveRideIdPref

    override fun updateRideStatus(rideId: Int, rideStatus: RideStatus, location: DriverLocation): Single<Drive> {
        val request = DtoMapper.toUpdateRideStatusRequest(rideStatus, location)
        // If toActiveDrive() returns null, the !! throws inside map, and RxJava delivers that
        // exception as an error on the returned Single.
        return api.updateRideStatus(rideId, request).map {
            it.data.drive.toActiveDrive()!!
        }
    }

    override fun getRideHistory(limit: Int, offset: Int): Single<List<DriverRideHistory>> {
        // Each ride DTO becomes one DriverRideHistory in the same order. An empty rides list gives
        // an empty list.
        return api.getRideHistory(limit, offset).map {
            it.data.rides.map { it.toRideHistory() }
        }
    }

    override fun rateRide(rideId: Int, driverRide: DriverRideRating): Completable =
            api.rateRide(rideId, DtoMapper.toRateRideRequest(driverRide)).toCompletable()

    override fun getRideProposal(rideProposalSource: PushChannel): Single<DriveProposalState> {
        return api.getRideProposal().flatMap {

            // A missing rideProposal becomes DriveProposalNone. A present one becomes
            // DriveProposalAvailable, tagged with the push channel that triggered the fetch.
            val driveProposalStateSingle =
                    it.data.rideProposal
                            ?.let { rideProposal ->
                                Single.just(DriveProposalState.DriveProposalAvailable(rideProposal.toRideProposal(rideProposalSource)))
                            }
                            ?: Single.just(DriveProposalState.DriveProposalNone)

            driveProposalStateSingle

        }
    }

    override fun cancelRide(rideId: Int, cancellationReason: CancellationReason): Completable {
        // The cancellation reason is mapped into the request body. Any response content is
        // discarded, so callers see only completion or error.
        return api.cancelRide(rideId, DtoMapper.toCancelDriveRequest(cancellationReason)).toCompletable()
    }

}
