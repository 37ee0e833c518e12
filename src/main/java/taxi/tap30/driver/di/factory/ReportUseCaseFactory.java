/*
 * Supplies a RideProposalAction. get() reads a UseCaseExecutor, a PostExecutionThread and a
 * CodeRepository from three providers and passes them to RideUseCaseModule.provideReportUseCase,
 * which constructs a new RideProposalAction. No instance is kept, so each get() reads the
 * providers again and returns a distinct object.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import javax.inject.Provider;

import taxi.tap30.driver.domain.proposal.RideProposalAction;
import taxi.tap30.driver.domain.repository.CodeRepository;

public final class ReportUseCaseFactory implements Factory<RideProposalAction> {
  private final RideUseCaseModule module;

  private final Provider<PostExecutionThread> remoteConfigProvider;

  /**
   * Despite its name, this provider yields a CodeRepository, the third constructor argument of
   * RideProposalAction; RideProposalDataSourceFactory produces that type.
   */
  private final Provider<CodeRepository> rideProposalProvider;

  private final Provider<UseCaseExecutor> threadSchedulerProvider;

  public ReportUseCaseFactory(
      RideUseCaseModule module,
      Provider<UseCaseExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> remoteConfigProvider,
      Provider<CodeRepository> rideProposalProvider) {
    // The asserts are active only with assertions enabled, so they cannot be relied on to reject
    // null in production runs.
    assert module != null;
    this.module = module;
    assert threadSchedulerProvider != null;
    this.threadSchedulerProvider = threadSchedulerProvider;
    assert remoteConfigProvider != null;
    this.remoteConfigProvider = remoteConfigProvider;
    assert rideProposalProvider != null;
    this.rideProposalProvider = rideProposalProvider;
  }

  @Override
  public RideProposalAction get() {
    // The module constructs a new object, so the null check passes with the module as shown.
    return Preconditions.checkNotNull(
        module.provideReportUseCase(
            threadSchedulerProvider.get(), remoteConfigProvider.get(), rideProposalProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RideProposalAction> create(
      RideUseCaseModule module,
      Provider<UseCaseExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> remoteConfigProvider,
      Provider<CodeRepository> rideProposalProvider) {
    return new ReportUseCaseFactory(
        module, threadSchedulerProvider, remoteConfigProvider, rideProposalProvider);
  }
}
