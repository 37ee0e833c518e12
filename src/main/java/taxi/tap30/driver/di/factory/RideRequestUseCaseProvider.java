/*
 * Builds a FetchDriveUseCase from four inputs passed to DataModule.provideDriveLocalUseCase: a
 * UseCaseExecutor, a PostExecutionThread, a UserRepository and an ActiveDriveDataStore, each drawn
 * from its own provider. DriveRepositoryProvider.create yields a Factory<UserRepository> that fits
 * the third slot, linking this class to the Retrofit, DriveApi and UserRepository chain. The
 * constructor only stores the five references, and every get() call reconstructs the result.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;

import taxi.tap30.driver.domain.datastore.ActiveDriveDataStore;

import taxi.tap30.driver.domain.g.drive.FetchDriveUseCase;

import taxi.tap30.driver.domain.repository.UserRepository;

/**
 * <p>
 * Factory for producing instances of {@link FetchDriveUseCase} annotated with
 * {@link DataModule#provideDriveLocalUseCase(UseCaseExecutor, PostExecutionThread, UserRepository, ActiveDriveDataStore)}.
 */
public final class RideRequestUseCaseProvider implements Factory {
  private final DataModule module;

  private final Provider<UseCaseExecutor> scheduler;

  private final Provider<PostExecutionThread> postExecutionScheduler;

  private final Provider<UserRepository> driveRepository;

  /**
   * Second data source handed to the module, after driveRepository in the argument list.
   */
  private final Provider<ActiveDriveDataStore> accountRepository;

  @Override
  public Object get() {
    return provideRideRequestUseCase();
  }

  public RideRequestUseCaseProvider(
      DataModule module, 
      Provider<UseCaseExecutor> scheduler, 
      Provider<PostExecutionThread> postExecutionScheduler, 
      Provider<UserRepository> driveRepository, 
      Provider<ActiveDriveDataStore> accountRepository) {  
    // These asserts run only when assertions are enabled. If they are off, a null provider is
    // stored and causes a NullPointerException the first time provideRideRequestUseCase runs.
    assert module != null;
    this.module = module;
    assert scheduler != null;
    this.scheduler = scheduler;
    assert postExecutionScheduler != null;
    this.postExecutionScheduler = postExecutionScheduler;
    assert driveRepository != null;
    this.driveRepository = driveRepository;
    assert accountRepository != null;
    this.accountRepository = accountRepository;
  }

  public FetchDriveUseCase provideRideRequestUseCase() {
    // The four providers are queried left to right: executor, post-execution thread,
    // UserRepository, ActiveDriveDataStore. A null from provideDriveLocalUseCase is turned into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideDriveLocalUseCase(scheduler.get(), postExecutionScheduler.get(), driveRepository.get(), accountRepository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the typed Factory<FetchDriveUseCase> view of the new instance, while the raw get()
   * hands back the same value as Object.
   */
  public static Factory<FetchDriveUseCase> create(
      DataModule module, 
      Provider<UseCaseExecutor> scheduler, 
      Provider<PostExecutionThread> postExecutionScheduler, 
      Provider<UserRepository> driveRepository, 
      Provider<ActiveDriveDataStore> accountRepository) {  
    return new RideRequestUseCaseProvider(module, scheduler, postExecutionScheduler, driveRepository, accountRepository);
  }
}
