/*
 * Assembles the UpdateDriverLocation use case for Dagger. get() draws a UseCaseExecutor, a
 * PostExecutionThread and a TrackingRepository from its providers and passes them to the module's
 * provideSessionUseCase. The class keeps only these references, so every get() repeats the
 * provider lookups and the module call.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.location.UpdateDriverLocation;
import taxi.tap30.driver.domain.repository.TrackingRepository;

public final class FareUseCaseFactory2 implements Factory<UpdateDriverLocation> {
  private final ApplicationModule module;

  private final Provider<UseCaseExecutor> originProvider;

  private final Provider<PostExecutionThread> destinationProvider;

  /**
   * Source of the TrackingRepository the use case is built on; it is fetched again inside each
   * get().
   */
  private final Provider<TrackingRepository> locationProvider;

  public FareUseCaseFactory2(ApplicationModule module,
      Provider<UseCaseExecutor> originProvider,
      Provider<PostExecutionThread> destinationProvider,
      Provider<TrackingRepository> locationProvider) {
    assert module != null;
    this.module = module;
    assert originProvider != null;
    this.originProvider = originProvider;
    assert destinationProvider != null;
    this.destinationProvider = destinationProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
  }

  @Override
  public UpdateDriverLocation get() {
    // Arguments are evaluated left to right, executor first. A null result from the module raises
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideSessionUseCase(originProvider.get(), destinationProvider.get(), locationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateDriverLocation> create(ApplicationModule module,
      Provider<UseCaseExecutor> originProvider,
      Provider<PostExecutionThread> destinationProvider,
      Provider<TrackingRepository> locationProvider) {
    return new FareUseCaseFactory2(module, originProvider, destinationProvider, locationProvider);
  }
}
