/*
 * Turns DataModule.provideRideProposalRemote into a Factory. Each get() fetches a RideProposalApi
 * from the provider and returns the CodeRepository the module builds from it, raising a
 * NullPointerException when the module returns null. No instance is cached here.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.api.RideProposalApi;
import taxi.tap30.driver.domain.repository.CodeRepository;

public final class RideProposalFactory
    implements Factory {
  private final DataModule module;

  private final Provider<RideProposalApi> rideProposalApi;

  public RideProposalFactory(DataModule module,
      Provider<RideProposalApi> rideProposalApi) {
    assert module != null;
    this.module = module;
    assert rideProposalApi != null;
    this.rideProposalApi = rideProposalApi;
  }

  public CodeRepository provideRideProposal() {
    return Preconditions.checkNotNull(module.provideRideProposalRemote(rideProposalApi.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, taking the same two arguments.
   */
  public static Factory<CodeRepository> create(DataModule module,
      Provider<RideProposalApi> rideProposalApi) {  
    return new RideProposalFactory(module, rideProposalApi);
  }
  
  @Override
  public Object get() {
    return provideRideProposal();
  }

}
