package taxi.tap30.driver.domain.g.drive

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import taxi.tap30.driver.domain.DriveProposalException
import taxi.tap30.driver.domain.entity.DriveProposalState
import taxi.tap30.driver.domain.entity.DriverStatus
import taxi.tap30.driver.domain.entity.PushChannel
import taxi.tap30.driver.domain.repository.CodeRepository
import taxi.tap30.driver.domain.repository.DriverRepository
import taxi.tap30.driver.domain.repository.UserRepository
import taxi.tap30.driver.domain.repository.VehicleRepository

class DriveProposalUseCase(useCaseExecutor: UseCaseExecutor,
                          postExecutionThread: PostExecutionThread,
                          private val driveRepository: UserRepository,
                          private val rideRepository: VehicleRepository,
                          private val rideProposalRepository: CodeRepository,
                          private val driverRepository: DriverRepository)
    : BaseUseCase<DriveProposalState, PushChannel>(
        useCaseExecutor,
        postExecutionThread) {


    /**
     * Reads the cached driver status first. Only an ONLINE driver whose last active drive id is non-null gets
     * a result; every other path returns a Single that never emits.
     */
    override fun buildUseCase(pushChannel: PushChannel?): Single<DriveProposalState> = driverRepository.cachedStatus.flatMap {
        // Single.never leaves the subscriber waiting with neither success nor error, so callers
        // cannot treat a missing drive id as a failure.
        if (driveRepository.readLastActiveDriveId() == null)
            Single.never<DriveProposalState>()
        else
            when (it) {
                DriverStatus.OFFLINE -> Single.never<DriveProposalState>()
                // A null pushChannel throws NullPointerException here. The repeated-id check runs
                // before the during-trip check, and the id is saved only after both pass.
                DriverStatus.ONLINE -> rideRepository.getRideProposal(pushChannel!!).flatMap(repeatedProposalCheck(pushChannel))
                    .flatMap(duringTripCheck(pushChannel))
                    .flatMap {
                        // Saving last means a rejected proposal never overwrites the stored last
                        // id, so the same id pushed twice passes once and fails the second time.
                        when (it) {
                            is DriveProposalState.DriveProposalAvailable -> rideProposalRepository.saveRideProposalId(it.driveProposal.id).toSingle { it }
                            else -> Single.just(it)
                        }
                    }
            }
    }


    /**
     * Fails with a repeated proposal error when the proposal id equals the last saved one.
     */
    private fun repeatedProposalCheck(pushChannel: PushChannel): Function<DriveProposalState, SingleSource<DriveProposalState>> = Function<DriveProposalState, SingleSource<DriveProposalState>> { driveProposalResult ->
        when (driveProposalResult) {
            is DriveProposalState.DriveProposalNone -> Single.just(driveProposalResult)
            is DriveProposalState.DriveProposalAvailable ->
                rideProposalRepository.getLastRideProposalId().flatMap { lastDriveProposalId ->
                    Single.create<DriveProposalState> {

                        val currentProposalId = driveProposalResult.driveProposal.id

                        // The comparison is plain equality with the stored id, so any id other
                        // than the previous one passes.
                        if (currentProposalId != lastDriveProposalId) {
                            it.onSuccess(driveProposalResult)
                        } else {
                            it.onError(DriveProposalException(DriveProposalException.DriveProposalType.REPEATED_DRIVE_PROPOSAL_EXCEPTION, pushChannel, driveProposalResult.driveProposal.id))
                        }
                    }

                }
        }
    }

    /**
     * Fails with a during trip error while a drive id is stored.
     */
    private fun duringTripCheck(pushChannel: PushChannel): Function<DriveProposalState, SingleSource<DriveProposalState>> = Function<DriveProposalState, SingleSource<DriveProposalState>> {
        // DriveProposalNone skips the check and passes through unchanged.
        when (it) {
            is DriveProposalState.DriveProposalNone -> Single.just(it)
            is DriveProposalState.DriveProposalAvailable -> {
                // readLastActiveDriveId is read again here rather than reusing the earlier read, so its current
                // value decides.
                val driveId = driveRepository.readLastActiveDriveId()

                // Both null and empty let the proposal through; any other value fails it.
                if (driveId != null && driveId != "") {
                    // This error carries the proposal id and the stored value; the repeated-id
                    // error carries the proposal id alone.
                    Single.error<DriveProposalState>(DriveProposalException(DriveProposalException.DriveProposalType.DURING_TRIP_DRIVE_PROPOSAL, pushChannel, it.driveProposal.id, driveId))
                } else {
                    Single.just<DriveProposalState>(it)
                }
            }
        }
    }
}
