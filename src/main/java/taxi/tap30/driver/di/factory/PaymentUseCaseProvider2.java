/*
 * Builds a GetLastActiveRideUseCase by handing DataModule.provideSettingsUseCase three inputs: a
 * UseCaseExecutor, a PostExecutionThread and a ProfileDataStore, each drawn from its own provider.
 * The constructor and create only capture these references, and provideProfileUseCase-style work
 * happens lazily in providePaymentUseCase. Every get() goes through that method, so the providers
 * and the module are consulted again on each request.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;

import taxi.tap30.driver.domain.datastore.ProfileDataStore;

import taxi.tap30.driver.domain.g.drive.GetLastActiveRideUseCase;

/**
 * <p>
 * Factory for producing instances of {@link GetLastActiveRideUseCase} annotated with
 * {@link DataModule#provideSettingsUseCase(UseCaseExecutor, PostExecutionThread, ProfileDataStore)}.
 */
public final class PaymentUseCaseProvider2 implements Factory {
  private final DataModule module;

  private final Provider<UseCaseExecutor> scheduler;

  private final Provider<PostExecutionThread> postExecutionScheduler;

  private final Provider<ProfileDataStore> driverRepository;

  @Override
  public Object get() {
    return providePaymentUseCase();
  }

  public PaymentUseCaseProvider2(
      DataModule module, 
      Provider<UseCaseExecutor> scheduler, 
      Provider<PostExecutionThread> postExecutionScheduler, 
      Provider<ProfileDataStore> driverRepository) {  
    // These asserts are active only under enabled assertions. Without them, a null provider is
    // accepted here and fails with NullPointerException on first use.
    assert module != null;
    this.module = module;
    assert scheduler != null;
    this.scheduler = scheduler;
    assert postExecutionScheduler != null;
    this.postExecutionScheduler = postExecutionScheduler;
    assert driverRepository != null;
    this.driverRepository = driverRepository;
  }

  public GetLastActiveRideUseCase providePaymentUseCase() {
    // Arguments are resolved left to right: executor, post-execution thread, then data store. A
    // null module result is rejected with this message.
    return Preconditions.checkNotNull(module.provideSettingsUseCase(scheduler.get(), postExecutionScheduler.get(), driverRepository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the Factory<GetLastActiveRideUseCase> typed view, while get() serves the same value as
   * Object.
   */
  public static Factory<GetLastActiveRideUseCase> create(
      DataModule module, 
      Provider<UseCaseExecutor> scheduler, 
      Provider<PostExecutionThread> postExecutionScheduler, 
      Provider<ProfileDataStore> driverRepository) {  
    return new PaymentUseCaseProvider2(module, scheduler, postExecutionScheduler, driverRepository);
  }
}
