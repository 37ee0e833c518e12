/*
 * Exposes DataModule.provideRideRemote to the graph. get() takes a RideApi from its provider,
 * passes it to the module, and returns the resulting VehicleRepository, throwing a
 * NullPointerException if the module returns null.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.api.RideApi;
import taxi.tap30.driver.domain.repository.VehicleRepository;

public final class RideFactory implements Factory {
  private final DataModule module;

  private final Provider<RideApi> rideApi;

  public RideFactory(DataModule module, Provider<RideApi> rideApi) {
    // Checked only when assertions are enabled. Otherwise a null provider gets through and fails
    // on the first get().
    assert module != null;
    this.module = module;
    assert rideApi != null;
    this.rideApi = rideApi;
  }

  public VehicleRepository provideRide() {
    return Preconditions.checkNotNull(module.provideRideRemote(rideApi.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VehicleRepository> create(
      DataModule module,
      Provider<RideApi> rideApi) {
    return new RideFactory(module, rideApi);
  }

  @Override
  public Object get() {
    return provideRide();
  }
}
