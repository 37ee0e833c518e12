/*
 * Supplies an UpdateTokenUseCase by calling LocationTrackerModule.newLocationTracker with the
 * subscribe scheduler, observe scheduler and RideRepository drawn from its providers. Each get()
 * repeats all three provider lookups and the module call, so the factory adds no caching of its
 * own. A null result from the module becomes a NullPointerException.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.driver.domain.repository.RideRepository;
import taxi.tap30.driver.domain.g.account.UpdateTokenUseCase;

public final class LocationTrackerFactory
    implements Factory {
  private final LocationTrackerModule module;

  private final Provider<UseCaseExecutor> subscribeScheduler;

  private final Provider<PostExecutionThread> observeScheduler;

  private final Provider<RideRepository> locationRepository;

  public LocationTrackerFactory(LocationTrackerModule module,
      Provider<UseCaseExecutor> subscribeScheduler,
      Provider<PostExecutionThread> observeScheduler,
      Provider<RideRepository> locationRepository) {
    // Checked only when assertions are enabled. With them off, a null provider is accepted here
    // and fails at the first get().
    assert module != null;
    this.module = module;
    assert subscribeScheduler != null;
    this.subscribeScheduler = subscribeScheduler;
    assert observeScheduler != null;
    this.observeScheduler = observeScheduler;
    assert locationRepository != null;
    this.locationRepository = locationRepository;
  }

  public UpdateTokenUseCase provideLocationTracker() {
    // Java evaluates arguments left to right, so both executors are resolved before the repository
    // provider is asked.
    return Preconditions.checkNotNull(module.newLocationTracker(subscribeScheduler.get(), observeScheduler.get(), locationRepository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateTokenUseCase> create(
      LocationTrackerModule module,
      Provider<UseCaseExecutor> subscribeScheduler,
      Provider<PostExecutionThread> observeScheduler,
      Provider<RideRepository> locationRepository) {
    return new LocationTrackerFactory(module, subscribeScheduler, observeScheduler,
        locationRepository);
  }

  @Override
  public Object get() {
    return provideLocationTracker();
  }

}
