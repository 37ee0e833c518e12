/*
 * Constructs three account use cases, each from a UseCaseExecutor, a PostExecutionThread and a
 * RideRepository, and createTripUseCase also takes a WalletRepository and a Context. Every method
 * calls a constructor, so each call returns a new, non-null instance. DistanceUseCaseFactory,
 * RouteServiceFactory and TripServiceFactory call these methods and pass the result through
 * checkNotNull.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.repository.RideRepository;
import taxi.tap30.driver.domain.repository.WalletRepository;
import taxi.tap30.driver.domain.g.account.AddAccountUseCase;
import taxi.tap30.driver.domain.g.account.RegisterDeviceUseCase;
import taxi.tap30.driver.domain.g.account.UpdateTokenUseCase;

/**
 * The class holds no fields, so one instance can serve every factory that calls it without shared
 * state between calls.
 */
public class UseCaseModule{
    public UpdateTokenUseCase createFareUseCase(
            UseCaseExecutor useCaseExecutor,
            PostExecutionThread postExecutionThread,
            RideRepository rideRepository){
        return new UpdateTokenUseCase(useCaseExecutor, postExecutionThread, rideRepository);
    }

    public RegisterDeviceUseCase createTripUseCase(
            UseCaseExecutor useCaseExecutor,
            PostExecutionThread postExecutionThread,
            RideRepository tripRepository,
            WalletRepository walletRepository,
            Context applicationContext){
        return new RegisterDeviceUseCase(useCaseExecutor, postExecutionThread, tripRepository,
                walletRepository, applicationContext);

    }

    public AddAccountUseCase createRouteUseCase(
            UseCaseExecutor useCaseExecutor,
            PostExecutionThread postExecutionThread,
            RideRepository tripRepository) {
        return new AddAccountUseCase(useCaseExecutor, postExecutionThread, tripRepository);
    }
}
