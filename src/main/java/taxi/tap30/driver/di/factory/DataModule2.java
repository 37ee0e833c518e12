/*
 * Holds the construction logic behind factories in this package such as DriveApiFactory,
 * DriveRepositoryFactory, RideUseCaseFactory2 and LocationUtilsFactory. Three methods turn a
 * Retrofit into API proxies, three wrap those APIs in repository implementations, and the rest
 * assemble DriveProposalUseCase and LocationUtils from values the factories pull from their
 * providers. It has no fields, so each call builds a new object only from its arguments.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;

import retrofit2.Retrofit;

import taxi.tap30.api.DriveApi;
import taxi.tap30.api.RideApi;
import taxi.tap30.api.RideProposalApi;
import taxi.tap30.driver.config.Config;
import taxi.tap30.driver.data.repository.DriveRepository;
import taxi.tap30.driver.data.repository.RideProposalRepositoryImpl;
import taxi.tap30.driver.data.repository.RideRepositoryImpl;
import taxi.tap30.driver.domain.g.drive.DriveProposalUseCase;
import taxi.tap30.driver.domain.repository.CodeRepository;
import taxi.tap30.driver.domain.repository.DriverRepository;
import taxi.tap30.driver.domain.repository.UserRepository;
import taxi.tap30.driver.domain.repository.VehicleRepository;
import taxi.tap30.driver.utils.LocationUtils;
import taxi.tap30.driver.utils.LocationUtilsImpl;

public class DataModule2 {

    /**
     * Retrofit.create returns a proxy implementing DriveApi whose calls go through the given
     * Retrofit's base URL and converters.
     */
    DriveApi createDriveApi(Retrofit retrofit) {
        return retrofit.create(DriveApi.class);
    }

    /**
     * Builds a new DriveRepository around the api and returns it under the UserRepository type.
     */
    UserRepository provideDriveDataSource(DriveApi dataSource) {
        return new DriveRepository(dataSource);
    }

    RideApi createRideApi(Retrofit retrofit) {
        return retrofit.create(RideApi.class);
    }

    /**
     * Wraps RideApi in a new RideRepositoryImpl and hands it out as VehicleRepository.
     */
    VehicleRepository provideRideDataSource(RideApi dataSource) {
        return new RideRepositoryImpl(dataSource);
    }

    RideProposalApi createRideProposalApi(Retrofit retrofit) {
        return retrofit.create(RideProposalApi.class);
    }

    /**
     * Wraps RideProposalApi in a new RideProposalRepositoryImpl, exposed as CodeRepository.
     */
    CodeRepository provideRideProposalDataSource(RideProposalApi api) {
        return new RideProposalRepositoryImpl(api);
    }

    /**
     * Arguments go to the DriveProposalUseCase constructor unchanged and in the same order: the
     * core.executor.UseCaseExecutor value, the core.executor.PostExecutionThread value, then the User, Vehicle, Code and Driver repositories.
     */
    DriveProposalUseCase provideRideUseCase(core.executor.UseCaseExecutor executor,
            core.executor.PostExecutionThread postExecutionThread, UserRepository repository,
            VehicleRepository repository2, CodeRepository repository3,
            DriverRepository driverRepository) {
        return new DriveProposalUseCase(executor, postExecutionThread, repository, repository2,
                repository3, driverRepository);
    }

    /**
     * Passes context and config straight to LocationUtilsImpl; nothing here checks either value
     * for null.
     */
    LocationUtils provideLocationUtils(Context context, Config config) {
        return new LocationUtilsImpl(context, config);
    }
}
