/*
 * Takes a Retrofit instance from its provider on each get() and hands it to the module's
 * provideRideProposalApi, returning the RideProposalApi that method builds.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import taxi.tap30.api.RideProposalApi;

public final class RideProposalApiFactory2 implements Factory<RideProposalApi> {
  private final ApplicationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RideProposalApiFactory2(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RideProposalApi get() {
    // A null API from the module is not returned; checkNotNull throws NullPointerException with
    // the message below instead.
    return Preconditions.checkNotNull(
        module.provideRideProposalApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RideProposalApi> create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RideProposalApiFactory2(module, retrofitProvider);
  }
}
