/*
 * Supplies UpdateRideUseCase2 by resolving a UseCaseExecutor, a PostExecutionThread and a
 * VehicleRepository and passing them to RideModule.provideRideRepository, which constructs the use
 * case. DataModule.provideRideRemote yields that VehicleRepository type, backed by RideApi.
 */
package taxi.tap30.driver.di.factory;

import javax.inject.Provider;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.g.drive.UpdateRideUseCase2;
import taxi.tap30.driver.domain.repository.VehicleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideRepositoryFactory implements Factory<UpdateRideUseCase2> {
  private final RideModule module;

  private final Provider<UseCaseExecutor> repoProvider;

  private final Provider<PostExecutionThread> storeProvider;

  private final Provider<VehicleRepository> serviceProvider;

  public RideRepositoryFactory(
      RideModule module,
      Provider<UseCaseExecutor> repoProvider,
      Provider<PostExecutionThread> storeProvider,
      Provider<VehicleRepository> serviceProvider) {  
    // These asserts check the arguments only when Java assertions are enabled. Otherwise a null
    // provider is stored and fails on get().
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
  public UpdateRideUseCase2 get() {      
    // Every call resolves all three providers and asks the module for a new use case. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRideRepository(repoProvider.get(), storeProvider.get(), serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateRideUseCase2> create(
      RideModule module,
      Provider<UseCaseExecutor> repoProvider,
      Provider<PostExecutionThread> storeProvider,
      Provider<VehicleRepository> serviceProvider) {  
    return new RideRepositoryFactory(module, repoProvider, storeProvider, serviceProvider);
  }
}
