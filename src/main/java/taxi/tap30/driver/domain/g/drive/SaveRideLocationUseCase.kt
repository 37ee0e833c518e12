package taxi.tap30.driver.domain.g.drive

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.datastore.ActiveDriveDataStore
import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.driver.domain.entity.RideStatus
import taxi.tap30.driver.domain.profile.ProfileRepository
import taxi.tap30.driver.domain.repository.VehicleRepository

class SaveRideLocationUseCase(useCaseExecutor: UseCaseExecutor,
                              postExecutionThread: PostExecutionThread,
                              private val rideRepository: VehicleRepository,
                              private val activeDriveDataStore: ActiveDriveDataStore,
                              private val locationProvider: ProfileRepository,) :
        BaseUseCase<Drive?, Pair<Int, RideStatus>?>(useCaseExecutor, postExecutionThread) {

    /**
     * A null param throws NullPointerException, so no location is read and no update is made. With a
     * pair, the location is fetched first and then the ride is updated with it.
     */
    override fun buildUseCase(param: Pair<Int, RideStatus>?): Single<Drive?> = param!!.let {
        locationProvider.getLocation().flatMap { location ->
            rideRepository.updateRideStatus(param.first, param.second, location)
                    .doOnSuccess { activeDriveDataStore.save(it) }
        }

    }
}
