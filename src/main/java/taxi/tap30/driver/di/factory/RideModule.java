/*
 * Builds UpdateRideUseCase2 from an executor, a post-execution thread and a VehicleRepository.
 * RideRepositoryFactory calls its single method, and each call returns a new instance.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.g.drive.UpdateRideUseCase2;
import taxi.tap30.driver.domain.repository.VehicleRepository;

public class RideModule {

    UpdateRideUseCase2 provideRideRepository(
            UseCaseExecutor useCaseExecutor,
            PostExecutionThread postExecutionThread,
            VehicleRepository rideRepository
    ) {
        return new UpdateRideUseCase2(
                useCaseExecutor,
                postExecutionThread,
                rideRepository
        );
    }
}
