/*
 * Supplies a GetHeatmap use case by resolving a UseCaseExecutor, a PostExecutionThread and a
 * PricingRepository and passing them to HeatmapModule.provideHeatmapUseCase.
 * HeatmapRepositoryFactory is a Factory of PricingRepository, so it can serve as the repository
 * provider.
 */
package taxi.tap30.driver.di.factory;

import javax.inject.Provider;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.driver.GetHeatmap;
import taxi.tap30.driver.domain.repository.PricingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideUseCaseFactory implements Factory<GetHeatmap> {
  private final HeatmapModule module;

  private final Provider<UseCaseExecutor> repoProvider;

  private final Provider<PostExecutionThread> storeProvider;

  private final Provider<PricingRepository> serviceProvider;

  public RideUseCaseFactory(
      HeatmapModule module,
      Provider<UseCaseExecutor> repoProvider,
      Provider<PostExecutionThread> storeProvider,
      Provider<PricingRepository> serviceProvider) {  
    // Effective only with Java assertions enabled. A null provider otherwise surfaces when get()
    // dereferences it.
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
  public GetHeatmap get() {      
    // Resolves the providers in argument order on each call. The module's result is null-checked,
    // so a null becomes NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHeatmapUseCase(repoProvider.get(), storeProvider.get(), serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetHeatmap> create(
      HeatmapModule module,
      Provider<UseCaseExecutor> repoProvider,
      Provider<PostExecutionThread> storeProvider,
      Provider<PricingRepository> serviceProvider) {  
    return new RideUseCaseFactory(module, repoProvider, storeProvider, serviceProvider);
  }
}
