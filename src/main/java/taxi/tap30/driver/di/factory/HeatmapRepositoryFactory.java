/*
 * Supplies a PricingRepository by feeding the HeatmapApi from its provider into
 * HeatmapModule.provideHeatmapRepository. Any Provider of HeatmapApi, such as HeatmapApiFactory,
 * can serve as that input.
 */
package taxi.tap30.driver.di.factory;

import javax.inject.Provider;

import taxi.tap30.api.HeatmapApi;
import taxi.tap30.driver.domain.repository.PricingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeatmapRepositoryFactory implements Factory<PricingRepository> {
  private final HeatmapModule module;

  private final Provider<HeatmapApi> apiProvider;

  public HeatmapRepositoryFactory(
      HeatmapModule module,
      Provider<HeatmapApi> apiProvider) {  
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public PricingRepository get() {      
    // The API is resolved before the module runs. A null repository from the module fails here
    // with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHeatmapRepository(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PricingRepository> create(
      HeatmapModule module,
      Provider<HeatmapApi> apiProvider) {  
    return new HeatmapRepositoryFactory(module, apiProvider);
  }
}
