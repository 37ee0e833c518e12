/*
 * Builds a CodeRepository on top of a RideProposalApi. get() fetches the API from its provider and
 * passes it to the module's provideRideProposalRepository. Its input type is the one
 * RideProposalApiFactory2 returns.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.api.RideProposalApi;
import taxi.tap30.driver.domain.repository.CodeRepository;

public final class RideProposalRepositoryFactory implements Factory<CodeRepository> {
  private final ApplicationModule module;

  private final Provider<RideProposalApi> proposalApiProvider;

  public RideProposalRepositoryFactory(ApplicationModule module,
      Provider<RideProposalApi> proposalApiProvider) {
    assert module != null;
    this.module = module;
    assert proposalApiProvider != null;
    this.proposalApiProvider = proposalApiProvider;
  }

  @Override
  public CodeRepository get() {
    // The provider is looked up on every call, so nothing is cached here. A null repository
    // triggers NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRideProposalRepository(proposalApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CodeRepository> create(ApplicationModule module,
      Provider<RideProposalApi> proposalApiProvider) {
    return new RideProposalRepositoryFactory(module, proposalApiProvider);
  }
}
