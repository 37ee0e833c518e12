/*
 * Builds a GetActiveDriveUseCase by passing a UseCaseExecutor, a PostExecutionThread and an
 * ActiveDriveDataStore, each taken from its own provider, to DataModule.provideActiveDriveUseCase.
 * The class holds the module and the three providers from construction onward. It creates nothing
 * until get() or provideProfileUseCase is called, and then creates it anew each time.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;

import taxi.tap30.driver.domain.datastore.ActiveDriveDataStore;

import taxi.tap30.driver.domain.g.drive.GetActiveDriveUseCase;

/**
 * <p>
 * Factory for producing instances of {@link GetActiveDriveUseCase} annotated with
 * {@link DataModule#provideActiveDriveUseCase(UseCaseExecutor, PostExecutionThread, ActiveDriveDataStore)}.
 */
public final class ProfileUseCaseProvider2 implements Factory {
  private final DataModule module;

  private final Provider<UseCaseExecutor> scheduler;

  private final Provider<PostExecutionThread> postExecutionScheduler;

  private final Provider<ActiveDriveDataStore> accountRepository;

  @Override
  public Object get() {
    return provideProfileUseCase();
  }

  public ProfileUseCaseProvider2(
      DataModule module, 
      Provider<UseCaseExecutor> scheduler, 
      Provider<PostExecutionThread> postExecutionScheduler, 
      Provider<ActiveDriveDataStore> accountRepository) {  
    // Assertions are checked only when enabled. A null stored here otherwise shows up as a
    // NullPointerException when provideProfileUseCase reads the field.
    assert module != null;
    this.module = module;
    assert scheduler != null;
    this.scheduler = scheduler;
    assert postExecutionScheduler != null;
    this.postExecutionScheduler = postExecutionScheduler;
    assert accountRepository != null;
    this.accountRepository = accountRepository;
  }

  public GetActiveDriveUseCase provideProfileUseCase() {
    // The providers are called in argument order, with the data store last. If
    // provideActiveDriveUseCase returns null, checkNotNull throws with this message.
    return Preconditions.checkNotNull(module.provideActiveDriveUseCase(scheduler.get(), postExecutionScheduler.get(), accountRepository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Hands out the typed Factory<GetActiveDriveUseCase> view of the same object that get() serves
   * untyped.
   */
  public static Factory<GetActiveDriveUseCase> create(
      DataModule module, 
      Provider<UseCaseExecutor> scheduler, 
      Provider<PostExecutionThread> postExecutionScheduler, 
      Provider<ActiveDriveDataStore> accountRepository) {  
    return new ProfileUseCaseProvider2(module, scheduler, postExecutionScheduler, accountRepository);
  }
}
