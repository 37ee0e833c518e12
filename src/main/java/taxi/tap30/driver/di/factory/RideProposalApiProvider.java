/*
 * Creates the RideProposalApi by passing the Retrofit from its provider to
 * DataModule.provideRideProposalApi, with a null result rejected.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import taxi.tap30.api.RideProposalApi;

/**
 * <p>
 * Factory for producing instances of {@link RideProposalApi} annotated with
 * {@link DataModule#provideRideProposalApi(Retrofit)}.
 */
public final class RideProposalApiProvider implements Factory {
  private final DataModule module;

  private final Provider<Retrofit> retrofit;

  @Override
  public Object get() {
    return provideRideProposalApi();
  }

  public RideProposalApiProvider(DataModule module, Provider<Retrofit> retrofit) {
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  public RideProposalApi provideRideProposalApi() {
    // Nothing is stored between calls. Each get() repeats retrofit.get() and the module call, and
    // throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideRideProposalApi(retrofit.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RideProposalApi> create(DataModule module,
      Provider<Retrofit> retrofit) {
    return new RideProposalApiProvider(module, retrofit);
  }
}
