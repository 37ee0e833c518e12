/*
 * Supplies a VehicleRepository by passing a RideApi from its provider to
 * DataModule2.provideRideDataSource. Because a Factory is also a Provider, a RideApiFactory can
 * fill that slot. This gives a chain from Retrofit to RideApi to VehicleRepository, where every
 * step is re-run on each get() unless a provider in the chain caches its result.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.api.RideApi;

import taxi.tap30.driver.domain.repository.VehicleRepository;

public final class RideDataSourceFactory implements Factory<VehicleRepository> {
  private final DataModule2 module;

  private final Provider<RideApi> rideApiProvider;

  public RideDataSourceFactory(DataModule2 module, Provider<RideApi> rideApiProvider) {
    assert module != null;
    this.module = module;
    assert rideApiProvider != null;
    this.rideApiProvider = rideApiProvider;
  }

  @Override
  public VehicleRepository get() {
    // A null result from the module is rejected with a NullPointerException, so no caller receives
    // a null repository.
    return Preconditions.checkNotNull(
        module.provideRideDataSource(rideApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VehicleRepository> create(
      DataModule2 module, Provider<RideApi> rideApiProvider) {
    return new RideDataSourceFactory(module, rideApiProvider);
  }
}
