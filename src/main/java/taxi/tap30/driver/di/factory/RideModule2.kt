/*
 * Creates two ride use cases over a VehicleRepository. SaveRideLocationUseCase also takes the
 * ActiveDriveDataStore cache and a ProfileRepository passed in as the location provider.
 * UpdateRideUseCase needs only the repository. Each call returns a new instance and the module
 * keeps no state.
 */
package taxi.tap30.driver.di.factory

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import taxi.tap30.driver.domain.datastore.ActiveDriveDataStore
import taxi.tap30.driver.domain.g.drive.SaveRideLocationUseCase
import taxi.tap30.driver.domain.g.drive.UpdateRideUseCase
import taxi.tap30.driver.domain.profile.ProfileRepository
import taxi.tap30.driver.domain.repository.VehicleRepository

class RideModule2 {

    /**
     * Provides active ride use case.
     */
    fun provideActiveRideUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        rideRepository: VehicleRepository,
        activeDriveDataStore: ActiveDriveDataStore,
        locationProvider: ProfileRepository
    ): SaveRideLocationUseCase {
        // These arguments are positional, so their order must match the constructor: executor,
        // thread, repository, data store, then location provider.
        return SaveRideLocationUseCase(
            useCaseExecutor,
            postExecutionThread,
            rideRepository,
            activeDriveDataStore,
            locationProvider
        )
    }

    /**
     * Provide ride status use case.
     */
    fun provideRideUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        rideRepository: VehicleRepository
    ): UpdateRideUseCase {
        return UpdateRideUseCase(useCaseExecutor, postExecutionThread, rideRepository)
    }


}
