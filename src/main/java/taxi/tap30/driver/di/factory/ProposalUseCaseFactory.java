/*
 * Builds RideProposalQuery use cases for injection from a UseCaseExecutor, a PostExecutionThread
 * and a CodeRepository, and delegates construction to DataModule.provideProposalUseCase. In
 * DataModule, provideRideProposalRemote is the method that yields a CodeRepository, built from a
 * RideProposalApi.
 */
package taxi.tap30.driver.di.factory;

import javax.inject.Provider;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.proposal.RideProposalQuery;
import taxi.tap30.driver.domain.repository.CodeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProposalUseCaseFactory implements Factory<RideProposalQuery> {
  private final DataModule module;

  private final Provider<UseCaseExecutor> repoProvider;

  private final Provider<PostExecutionThread> storeProvider;

  private final Provider<CodeRepository> serviceProvider;

  public ProposalUseCaseFactory(
      DataModule module,
      Provider<UseCaseExecutor> repoProvider,
      Provider<PostExecutionThread> storeProvider,
      Provider<CodeRepository> serviceProvider) {  
    // Active only when Java assertions are enabled. With them off, a null provider fails later,
    // inside get().
    assert module != null;
    this.module = module;
    assert repoProvider != null;
    this.repoProvider = repoProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RideProposalQuery get() {      
    // Reads the three providers in order, then null-checks the module's result, throwing
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideProposalUseCase(repoProvider.get(), storeProvider.get(), serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RideProposalQuery> create(
      DataModule module,
      Provider<UseCaseExecutor> repoProvider,
      Provider<PostExecutionThread> storeProvider,
      Provider<CodeRepository> serviceProvider) {  
    return new ProposalUseCaseFactory(module, repoProvider, storeProvider, serviceProvider);
  }
}
