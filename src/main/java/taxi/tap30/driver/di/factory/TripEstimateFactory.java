/*
 * Provides GetDriverRate by calling DriverStatsModule.provideDriverStatsUseCase with the subscribe
 * scheduler, observe scheduler and DriverRepository taken from its providers. Every get() repeats
 * the lookups and the module call, so this class holds no instance of its own. A null from the
 * module is turned into a NullPointerException.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.driver.domain.repository.DriverRepository;
import taxi.tap30.driver.domain.driver.GetDriverRate;

public final class TripEstimateFactory
    implements Factory {
  private final DriverStatsModule module;

  private final Provider<UseCaseExecutor> subscribeScheduler;

  private final Provider<PostExecutionThread> observeScheduler;

  private final Provider<DriverRepository> driverRepository;

  public TripEstimateFactory(
      DriverStatsModule module,
      Provider<UseCaseExecutor> subscribeScheduler,
      Provider<PostExecutionThread> observeScheduler,
      Provider<DriverRepository> driverRepository) {  
    // Enforced only with assertions enabled. Otherwise null providers are stored and fail once
    // get() runs.
    assert module != null;
    this.module = module;
    assert subscribeScheduler != null;
    this.subscribeScheduler = subscribeScheduler;
    assert observeScheduler != null;
    this.observeScheduler = observeScheduler;
    assert driverRepository != null;
    this.driverRepository = driverRepository;
  }

  public GetDriverRate provideTripEstimate() {  
    // Provider order matches the module's parameter order: subscribe scheduler first, observe
    // scheduler second, repository last.
    return Preconditions.checkNotNull(module.provideDriverStatsUseCase(subscribeScheduler.get(), observeScheduler.get(), driverRepository.get()), "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<GetDriverRate> create(
      DriverStatsModule module,
      Provider<UseCaseExecutor> subscribeScheduler,
      Provider<PostExecutionThread> observeScheduler,
      Provider<DriverRepository> driverRepository) {  
    return new TripEstimateFactory(module, subscribeScheduler, observeScheduler, driverRepository);  
  }
  
  @Override
  public Object get() {
    return provideTripEstimate();
  }

}
