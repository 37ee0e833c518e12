/*
 * Builds a GetDriverEntity by handing three inputs to DataModule.provideDriveUseCaseHolder: a
 * UseCaseExecutor, a PostExecutionThread and a DriverRepository, each drawn from its own provider.
 * The constructor and create only store the four collaborators, and the actual work happens in
 * provideCancelRideUseCase. Each call to get() runs that work again in full, since no built
 * instance is kept here.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;

import taxi.tap30.driver.domain.driver.GetDriverEntity;

import taxi.tap30.driver.domain.repository.DriverRepository;

/**
 * <p>
 * Factory for producing instances of {@link GetDriverEntity} annotated with
 * {@link DataModule#provideDriveUseCaseHolder(UseCaseExecutor, PostExecutionThread, DriverRepository)}.
 */
public final class CancelRideUseCaseProvider implements Factory {
  private final DataModule module;

  private final Provider<UseCaseExecutor> scheduler;

  private final Provider<PostExecutionThread> postExecutionScheduler;

  private final Provider<DriverRepository> tripRepository;

  @Override
  public Object get() {
    return provideCancelRideUseCase();
  }

  public CancelRideUseCaseProvider(
      DataModule module, 
      Provider<UseCaseExecutor> scheduler, 
      Provider<PostExecutionThread> postExecutionScheduler, 
      Provider<DriverRepository> tripRepository) {  
    // Each assert runs only when the JVM has assertions enabled. With assertions off, a null
    // argument is stored and shows up as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert scheduler != null;
    this.scheduler = scheduler;
    assert postExecutionScheduler != null;
    this.postExecutionScheduler = postExecutionScheduler;
    assert tripRepository != null;
    this.tripRepository = tripRepository;
  }

  public GetDriverEntity provideCancelRideUseCase() {
    // Java evaluates the arguments left to right, so the executor provider is asked first and the
    // repository provider last. A null from the module becomes a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(module.provideDriveUseCaseHolder(scheduler.get(), postExecutionScheduler.get(), tripRepository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the typed Factory<GetDriverEntity> view of the same object that get() serves untyped.
   */
  public static Factory<GetDriverEntity> create(
      DataModule module, 
      Provider<UseCaseExecutor> scheduler, 
      Provider<PostExecutionThread> postExecutionScheduler, 
      Provider<DriverRepository> tripRepository) {  
    return new CancelRideUseCaseProvider(module, scheduler, postExecutionScheduler, tripRepository);
  }
}
