/*
 * Supplies UpdateRideUseCase through RideModule2.provideRideUseCase. It takes the same three input
 * types as RideRepositoryFactory, which are a UseCaseExecutor, a PostExecutionThread and a
 * VehicleRepository, but it produces the other update use case and uses the other module.
 */
package taxi.tap30.driver.di.factory;

import javax.inject.Provider;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.g.drive.UpdateRideUseCase;
import taxi.tap30.driver.domain.repository.VehicleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripRepositoryFactory implements Factory<UpdateRideUseCase> {
  private final RideModule2 module;

  private final Provider<UseCaseExecutor> repoProvider;

  private final Provider<PostExecutionThread> storeProvider;

  private final Provider<VehicleRepository> serviceProvider;

  public TripRepositoryFactory(
      RideModule2 module,
      Provider<UseCaseExecutor> repoProvider,
      Provider<PostExecutionThread> storeProvider,
      Provider<VehicleRepository> serviceProvider) {  
    // These asserts fire only when Java assertions are enabled. With them off, nulls pass through
    // to get().
    assert module != null;
    this.module = module;
    assert repoProvider != null;
    this.repoProvider = repoProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UpdateRideUseCase get() {      
    // The providers are read again on every call, so nothing is reused between calls. A null from
    // the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRideUseCase(repoProvider.get(), storeProvider.get(), serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateRideUseCase> create(
      RideModule2 module,
      Provider<UseCaseExecutor> repoProvider,
      Provider<PostExecutionThread> storeProvider,
      Provider<VehicleRepository> serviceProvider) {  
    return new TripRepositoryFactory(module, repoProvider, storeProvider, serviceProvider);
  }
}
