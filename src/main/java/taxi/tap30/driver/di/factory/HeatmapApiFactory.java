/*
 * Supplies HeatmapApi by passing the Retrofit from its provider to
 * HeatmapModule.provideHeatmapApi.
 */
package taxi.tap30.driver.di.factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import taxi.tap30.api.HeatmapApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeatmapApiFactory implements Factory<HeatmapApi> {
  private final HeatmapModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HeatmapApiFactory(
      HeatmapModule module,
      Provider<Retrofit> retrofitProvider) {  
    // This check runs only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HeatmapApi get() {      
    // Resolves Retrofit and calls the module on every invocation. A null result throws
    // NullPointerException with the message below instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideHeatmapApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HeatmapApi> create(
      HeatmapModule module,
      Provider<Retrofit> retrofitProvider) {  
    return new HeatmapApiFactory(module, retrofitProvider);
  }
}
