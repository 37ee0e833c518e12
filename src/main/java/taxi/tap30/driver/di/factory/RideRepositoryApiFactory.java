/*
 * Produces a VehicleRepository from a RideApi. get() pulls the API from its provider, passes it to
 * the module's provideRideRepository and returns the result unchanged unless it is null.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.api.RideApi;
import taxi.tap30.driver.domain.repository.VehicleRepository;

public final class RideRepositoryApiFactory implements Factory<VehicleRepository> {
  private final ApplicationModule module;

  private final Provider<RideApi> rideApiProvider;

  public RideRepositoryApiFactory(ApplicationModule module,
      Provider<RideApi> rideApiProvider) {
    assert module != null;
    this.module = module;
    assert rideApiProvider != null;
    this.rideApiProvider = rideApiProvider;
  }

  @Override
  public VehicleRepository get() {
    // checkNotNull turns a null return into NullPointerException with the message below, and each
    // call repeats the provider lookup.
    return Preconditions.checkNotNull(
        module.provideRideRepository(rideApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VehicleRepository> create(ApplicationModule module,
      Provider<RideApi> rideApiProvider) {
    return new RideRepositoryApiFactory(module, rideApiProvider);
  }
}
