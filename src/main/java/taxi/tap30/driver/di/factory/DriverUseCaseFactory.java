/*
 * Builds the ride polling-frequency use case from an executor, a post-execution thread and a count
 * data store. get() pulls one of each from its providers and forwards them, in that order, to the
 * module. ProposalUseCaseFactory3 makes the same module call with the same argument types, so a
 * change to provideRideStatusUseCase's signature affects both factories.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.datastore.CountDataStore;
import taxi.tap30.driver.domain.g.drive.GetRidePollingFrequencyUseCase;

/**
 * Supplies GetRidePollingFrequencyUseCase via provideRideStatusUseCase, backed by CountDataStore.
 */
public final class DriverUseCaseFactory implements Factory<GetRidePollingFrequencyUseCase> {
  private final ApplicationModule module;

  /**
   * Supplies the UseCaseExecutor passed as the first argument.
   */
  private final Provider<UseCaseExecutor> originProvider;

  /**
   * Supplies the PostExecutionThread passed as the second argument.
   */
  private final Provider<PostExecutionThread> destinationProvider;

  private final Provider<CountDataStore> sessionProvider;

  public DriverUseCaseFactory(ApplicationModule module,
      Provider<UseCaseExecutor> originProvider,
      Provider<PostExecutionThread> destinationProvider,
      Provider<CountDataStore> sessionProvider) {
    assert module != null;
    this.module = module;
    assert originProvider != null;
    this.originProvider = originProvider;
    assert destinationProvider != null;
    this.destinationProvider = destinationProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GetRidePollingFrequencyUseCase get() {
    // No instance is cached, so each call returns whatever the module builds from the current
    // provider results. A null result fails with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRideStatusUseCase(originProvider.get(), destinationProvider.get(), sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetRidePollingFrequencyUseCase> create(ApplicationModule module,
      Provider<UseCaseExecutor> originProvider,
      Provider<PostExecutionThread> destinationProvider,
      Provider<CountDataStore> sessionProvider) {
    return new DriverUseCaseFactory(module, originProvider, destinationProvider, sessionProvider);
  }
}
