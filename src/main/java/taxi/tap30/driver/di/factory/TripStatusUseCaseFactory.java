/*
 * Supplies GetBackgroundCheckAlert by resolving a UseCaseExecutor, a PostExecutionThread and a
 * BackgroundCheckAlertDataStore and handing them to
 * HeatmapModule.provideBackgroundCheckAlertUseCase. It holds the same module type as
 * HeatmapApiFactory, HeatmapRepositoryFactory and RideUseCaseFactory, but its source is a data
 * store, not a PricingRepository.
 */
package taxi.tap30.driver.di.factory;

import javax.inject.Provider;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.datastore.BackgroundCheckAlertDataStore;
import taxi.tap30.driver.domain.driver.GetBackgroundCheckAlert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripStatusUseCaseFactory implements Factory<GetBackgroundCheckAlert> {
  private final HeatmapModule module;

  private final Provider<UseCaseExecutor> repoProvider;

  private final Provider<PostExecutionThread> storeProvider;

  private final Provider<BackgroundCheckAlertDataStore> serviceProvider;

  public TripStatusUseCaseFactory(
      HeatmapModule module,
      Provider<UseCaseExecutor> repoProvider,
      Provider<PostExecutionThread> storeProvider,
      Provider<BackgroundCheckAlertDataStore> serviceProvider) {  
    // These checks apply only when Java assertions are enabled. Otherwise a null provider is kept
    // until get() uses it.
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
  public GetBackgroundCheckAlert get() {      
    // Calls the three providers in argument order and then the module. A null result throws
    // NullPointerException rather than being returned.
    return Preconditions.checkNotNull(
        module.provideBackgroundCheckAlertUseCase(repoProvider.get(), storeProvider.get(), serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetBackgroundCheckAlert> create(
      HeatmapModule module,
      Provider<UseCaseExecutor> repoProvider,
      Provider<PostExecutionThread> storeProvider,
      Provider<BackgroundCheckAlertDataStore> serviceProvider) {  
    return new TripStatusUseCaseFactory(module, repoProvider, storeProvider, serviceProvider);
  }
}
