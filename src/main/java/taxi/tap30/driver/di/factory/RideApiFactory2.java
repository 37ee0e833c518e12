/*
 * Turns a Retrofit instance into the RideApi. get() asks the Retrofit provider and passes the
 * result to the module's provideRideApi; this class creates nothing itself and caches nothing.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import taxi.tap30.api.RideApi;

public final class RideApiFactory2 implements Factory<RideApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RideApiFactory2(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RideApi get() {
    // The module must return a non-null RideApi; if it does not, checkNotNull throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRideApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RideApi> create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RideApiFactory2(module, retrofitProvider);
  }
}
