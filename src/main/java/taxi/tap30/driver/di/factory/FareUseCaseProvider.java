/*
 * Builds a GetDriverLocation by passing a UseCaseExecutor, a PostExecutionThread and a
 * ProfileRepository, each taken from its own provider, to DataModule.provideDeviceUseCase.
 * LocationRepositoryProvider.create yields a Factory<ProfileRepository> that matches the third
 * provider here. Construction only stores references, and each get() rebuilds the result from
 * fresh provider calls.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;

import taxi.tap30.driver.domain.location.GetDriverLocation;

import taxi.tap30.driver.domain.profile.ProfileRepository;

/**
 * <p>
 * Factory for producing instances of {@link GetDriverLocation} annotated with
 * {@link DataModule#provideDeviceUseCase(UseCaseExecutor, PostExecutionThread, ProfileRepository)}.
 */
public final class FareUseCaseProvider implements Factory {
  private final DataModule module;

  private final Provider<UseCaseExecutor> scheduler;

  private final Provider<PostExecutionThread> postExecutionScheduler;

  private final Provider<ProfileRepository> locationRepository;

  @Override
  public Object get() {
    return provideFareUseCase();
  }

  public FareUseCaseProvider(
      DataModule module, 
      Provider<UseCaseExecutor> scheduler, 
      Provider<PostExecutionThread> postExecutionScheduler, 
      Provider<ProfileRepository> locationRepository) {  
    // These asserts check only when assertions are enabled. Otherwise a null provider is kept and
    // fails with NullPointerException once provideFareUseCase dereferences it.
    assert module != null;
    this.module = module;
    assert scheduler != null;
    this.scheduler = scheduler;
    assert postExecutionScheduler != null;
    this.postExecutionScheduler = postExecutionScheduler;
    assert locationRepository != null;
    this.locationRepository = locationRepository;
  }

  public GetDriverLocation provideFareUseCase() {
    // The three provider calls happen in argument order: executor, then post-execution thread,
    // then repository. A null from the module is rejected with this message.
    return Preconditions.checkNotNull(module.provideDeviceUseCase(scheduler.get(), postExecutionScheduler.get(), locationRepository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives callers a Factory<GetDriverLocation>, while the raw get() above returns the same value
   * typed as Object.
   */
  public static Factory<GetDriverLocation> create(
      DataModule module, 
      Provider<UseCaseExecutor> scheduler, 
      Provider<PostExecutionThread> postExecutionScheduler, 
      Provider<ProfileRepository> locationRepository) {  
    return new FareUseCaseProvider(module, scheduler, postExecutionScheduler, locationRepository);
  }
}
