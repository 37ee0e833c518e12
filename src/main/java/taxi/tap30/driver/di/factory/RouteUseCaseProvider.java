/*
 * Builds a GetDriverSettings by passing a UseCaseExecutor, a PostExecutionThread and a
 * DriverRepository, each from its own provider, to DataModule.provideDriveStatusUseCase. It takes
 * the same three inputs as CancelRideUseCaseProvider but calls a different module method, so the
 * two produce different types from one repository. Each get() runs the module call again.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;

import taxi.tap30.driver.domain.driver.GetDriverSettings;

import taxi.tap30.driver.domain.repository.DriverRepository;

/**
 * <p>
 * Factory for producing instances of {@link GetDriverSettings} annotated with
 * {@link DataModule#provideDriveStatusUseCase(UseCaseExecutor, PostExecutionThread, DriverRepository)}.
 */
public final class RouteUseCaseProvider implements Factory {
  private final DataModule module;

  private final Provider<UseCaseExecutor> scheduler;

  private final Provider<PostExecutionThread> postExecutionScheduler;

  private final Provider<DriverRepository> tripRepository;

  @Override
  public Object get() {
    return provideRouteUseCase();
  }

  public RouteUseCaseProvider(
      DataModule module, 
      Provider<UseCaseExecutor> scheduler, 
      Provider<PostExecutionThread> postExecutionScheduler, 
      Provider<DriverRepository> tripRepository) {  
    // Assertions guard these arguments only when enabled. A null otherwise waits until
    // provideRouteUseCase dereferences it.
    assert module != null;
    this.module = module;
    assert scheduler != null;
    this.scheduler = scheduler;
    assert postExecutionScheduler != null;
    this.postExecutionScheduler = postExecutionScheduler;
    assert tripRepository != null;
    this.tripRepository = tripRepository;
  }

  public GetDriverSettings provideRouteUseCase() {
    // The executor provider is asked first and the repository provider last. A null module result
    // is rejected with this message.
    return Preconditions.checkNotNull(module.provideDriveStatusUseCase(scheduler.get(), postExecutionScheduler.get(), tripRepository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives callers Factory<GetDriverSettings>, the typed view of what get() returns as Object.
   */
  public static Factory<GetDriverSettings> create(
      DataModule module, 
      Provider<UseCaseExecutor> scheduler, 
      Provider<PostExecutionThread> postExecutionScheduler, 
      Provider<DriverRepository> tripRepository) {  
    return new RouteUseCaseProvider(module, scheduler, postExecutionScheduler, tripRepository);
  }
}
