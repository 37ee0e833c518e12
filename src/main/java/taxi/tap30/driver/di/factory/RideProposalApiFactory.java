/*
 * Supplies a RideProposalApi by passing the Retrofit instance from its provider to
 * DataModule2.createRideProposalApi. It follows the same pattern as RideApiFactory, with the same
 * module and the same kind of provider, but calls a different module method.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import taxi.tap30.api.RideProposalApi;

public final class RideProposalApiFactory implements Factory<RideProposalApi> {
  private final DataModule2 module;

  private final Provider<Retrofit> retrofitProvider;

  public RideProposalApiFactory(DataModule2 module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RideProposalApi get() {
    // The Retrofit provider is read again on every get(), and a null result becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.createRideProposalApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RideProposalApi> create(
      DataModule2 module, Provider<Retrofit> retrofitProvider) {
    return new RideProposalApiFactory(module, retrofitProvider);
  }
}
