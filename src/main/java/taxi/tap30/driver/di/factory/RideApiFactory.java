/*
 * Supplies a RideApi by passing the Retrofit instance from its provider to
 * DataModule2.createRideApi. The Retrofit provider is read again on every get(), and a null result
 * becomes a NullPointerException with the message below.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import taxi.tap30.api.RideApi;

public final class RideApiFactory implements Factory<RideApi> {
  private final DataModule2 module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Without assertions enabled, a null module or provider is accepted here and fails on the first
   * get().
   */
  public RideApiFactory(DataModule2 module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RideApi get() {
    return Preconditions.checkNotNull(
        module.createRideApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RideApi> create(
      DataModule2 module, Provider<Retrofit> retrofitProvider) {
    return new RideApiFactory(module, retrofitProvider);
  }
}
