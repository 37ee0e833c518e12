/*
 * Supplies a CodeRepository by passing a RideProposalApi from its provider to
 * DataModule2.provideRideProposalDataSource. A RideProposalApiFactory can serve as that provider,
 * and the resulting CodeRepository is the type ReportUseCaseFactory needs for its repository slot.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.api.RideProposalApi;

import taxi.tap30.driver.domain.repository.CodeRepository;

public final class RideProposalDataSourceFactory implements Factory<CodeRepository> {
  private final DataModule2 module;

  private final Provider<RideProposalApi> rideProposalApiProvider;

  /**
   * These asserts only check for null when assertions are enabled.
   */
  public RideProposalDataSourceFactory(
      DataModule2 module, Provider<RideProposalApi> rideProposalApiProvider) {
    assert module != null;
    this.module = module;
    assert rideProposalApiProvider != null;
    this.rideProposalApiProvider = rideProposalApiProvider;
  }

  @Override
  public CodeRepository get() {
    // Each get() reads the API provider again and calls the module again; a null result becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRideProposalDataSource(rideProposalApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CodeRepository> create(
      DataModule2 module, Provider<RideProposalApi> rideProposalApiProvider) {
    return new RideProposalDataSourceFactory(module, rideProposalApiProvider);
  }
}
