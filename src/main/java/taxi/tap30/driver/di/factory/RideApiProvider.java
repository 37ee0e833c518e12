/*
 * Obtains the RideApi from DataModule.provideRideApi using the Retrofit supplied by its provider,
 * and returns it only when non-null.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import taxi.tap30.api.RideApi;

/**
 * <p>
 * Factory for producing instances of {@link RideApi} annotated with
 * {@link DataModule#provideRideApi(Retrofit)}.
 */
public final class RideApiProvider implements Factory {
  private final DataModule module;

  private final Provider<Retrofit> retrofit;

  @Override
  public Object get() {
    return provideRideApi();
  }

  public RideApiProvider(DataModule module, Provider<Retrofit> retrofit) {
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  public RideApi provideRideApi() {
    // retrofit.get() and the module are called anew on each request, so sharing depends on the
    // injected Retrofit provider.
    return Preconditions.checkNotNull(module.provideRideApi(retrofit.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RideApi> create(DataModule module, Provider<Retrofit> retrofit) {
    return new RideApiProvider(module, retrofit);
  }
}
