/*
 * Supplies SaveRideLocationUseCase for injection. It combines a UseCaseExecutor and a
 * PostExecutionThread with three data sources: a VehicleRepository, an ActiveDriveDataStore and a
 * ProfileRepository. It takes more providers than any other factory in this package.
 * RideModule2.provideActiveRideUseCase builds the instance, and the result is null-checked before
 * it is handed out.
 */
package taxi.tap30.driver.di.factory;

import javax.inject.Provider;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.datastore.ActiveDriveDataStore;
import taxi.tap30.driver.domain.g.drive.SaveRideLocationUseCase;
import taxi.tap30.driver.domain.profile.ProfileRepository;
import taxi.tap30.driver.domain.repository.VehicleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds SaveRideLocationUseCase from five dependencies via RideModule2. Every get() resolves all
 * five providers again.
 */
public final class TripSyncUseCaseFactory implements Factory<SaveRideLocationUseCase> {
  private final RideModule2 module;

  private final Provider<UseCaseExecutor> repoProvider;

  private final Provider<PostExecutionThread> storeProvider;

  private final Provider<VehicleRepository> serviceProvider;

  /**
   * Supplies the ActiveDriveDataStore, which is passed fourth to the module.
   */
  private final Provider<ActiveDriveDataStore> localProvider;

  /**
   * Supplies the ProfileRepository, which is passed last. DataModule.provideLocalStore yields that
   * type as a LocationRepository.
   */
  private final Provider<ProfileRepository> deviceProvider;

  public TripSyncUseCaseFactory(
      RideModule2 module,
      Provider<UseCaseExecutor> repoProvider,
      Provider<PostExecutionThread> storeProvider,
      Provider<VehicleRepository> serviceProvider,
      Provider<ActiveDriveDataStore> localProvider,
      Provider<ProfileRepository> deviceProvider) {  
    // All five asserts run only with Java assertions enabled. When they are off, a null argument
    // is stored and fails only inside get().
    assert module != null;
    this.module = module;
    assert repoProvider != null;
    this.repoProvider = repoProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert localProvider != null;
    this.localProvider = localProvider;
    assert deviceProvider != null;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public SaveRideLocationUseCase get() {      
    // The arguments reach provideActiveRideUseCase in field order, from the executor through the
    // ProfileRepository. A null result from the module throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideActiveRideUseCase(repoProvider.get(), storeProvider.get(), serviceProvider.get(), localProvider.get(), deviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaveRideLocationUseCase> create(
      RideModule2 module,
      Provider<UseCaseExecutor> repoProvider,
      Provider<PostExecutionThread> storeProvider,
      Provider<VehicleRepository> serviceProvider,
      Provider<ActiveDriveDataStore> localProvider,
      Provider<ProfileRepository> deviceProvider) {  
    // Equivalent to calling the constructor, and exposed through the Factory type so callers
    // depend only on the interface.
    return new TripSyncUseCaseFactory(module, repoProvider, storeProvider, serviceProvider, localProvider, deviceProvider);
  }
}
