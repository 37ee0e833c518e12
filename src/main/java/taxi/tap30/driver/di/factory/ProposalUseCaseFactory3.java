/*
 * Produces the ride polling-frequency use case by handing a UseCaseExecutor, a PostExecutionThread
 * and a CountDataStore to the module's provideRideStatusUseCase. It makes the same module call
 * with the same argument types as DriverUseCaseFactory and differs only in the field name of the
 * data store provider, so both factories stay tied to that method's signature.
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
public final class ProposalUseCaseFactory3 implements Factory<GetRidePollingFrequencyUseCase> {
  private final ApplicationModule module;

  private final Provider<UseCaseExecutor> originProvider;

  private final Provider<PostExecutionThread> destinationProvider;

  /**
   * Provider for the CountDataStore passed as the third argument; it is consulted on every get().
   */
  private final Provider<CountDataStore> pricingProvider;

  public ProposalUseCaseFactory3(ApplicationModule module,
      Provider<UseCaseExecutor> originProvider,
      Provider<PostExecutionThread> destinationProvider,
      Provider<CountDataStore> pricingProvider) {
    assert module != null;
    this.module = module;
    assert originProvider != null;
    this.originProvider = originProvider;
    assert destinationProvider != null;
    this.destinationProvider = destinationProvider;
    assert pricingProvider != null;
    this.pricingProvider = pricingProvider;
  }

  @Override
  public GetRidePollingFrequencyUseCase get() {
    // The providers are called left to right on each call. A null from the module leads to
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRideStatusUseCase(originProvider.get(), destinationProvider.get(), pricingProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetRidePollingFrequencyUseCase> create(ApplicationModule module,
      Provider<UseCaseExecutor> originProvider,
      Provider<PostExecutionThread> destinationProvider,
      Provider<CountDataStore> pricingProvider) {
    return new ProposalUseCaseFactory3(module, originProvider, destinationProvider, pricingProvider);
  }
}
