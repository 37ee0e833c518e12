/*
 * Builds a GetCreditInfo by passing a UseCaseExecutor, a PostExecutionThread and a ListRepository,
 * each from its own provider, to DataModule.provideCreditUseCase. CreditRepositoryProvider.create
 * yields a Factory<ListRepository> matching the third slot, which completes the chain Retrofit to
 * CreditApi to ListRepository to GetCreditInfo. Each get() rebuilds the result.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;

import taxi.tap30.driver.domain.credit.GetCreditInfo;

import taxi.tap30.driver.domain.repository.ListRepository;

/**
 * <p>
 * Factory for producing instances of {@link GetCreditInfo} annotated with
 * {@link DataModule#provideCreditUseCase(UseCaseExecutor, PostExecutionThread, ListRepository)}.
 */
public final class TripUseCaseProvider2 implements Factory {
  private final DataModule module;

  private final Provider<UseCaseExecutor> scheduler;

  private final Provider<PostExecutionThread> postExecutionScheduler;

  private final Provider<ListRepository> creditRepository;

  @Override
  public Object get() {
    return provideTripUseCase();
  }

  public TripUseCaseProvider2(
      DataModule module, 
      Provider<UseCaseExecutor> scheduler, 
      Provider<PostExecutionThread> postExecutionScheduler, 
      Provider<ListRepository> creditRepository) {  
    // The asserts only check when assertions are enabled. A null provider otherwise fails at the
    // first provideTripUseCase call.
    assert module != null;
    this.module = module;
    assert scheduler != null;
    this.scheduler = scheduler;
    assert postExecutionScheduler != null;
    this.postExecutionScheduler = postExecutionScheduler;
    assert creditRepository != null;
    this.creditRepository = creditRepository;
  }

  public GetCreditInfo provideTripUseCase() {
    // Arguments are resolved in order: executor, post-execution thread, then repository. A null
    // from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCreditUseCase(scheduler.get(), postExecutionScheduler.get(), creditRepository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the typed Factory<GetCreditInfo> view of the same object that get() serves as Object.
   */
  public static Factory<GetCreditInfo> create(
      DataModule module, 
      Provider<UseCaseExecutor> scheduler, 
      Provider<PostExecutionThread> postExecutionScheduler, 
      Provider<ListRepository> creditRepository) {  
    return new TripUseCaseProvider2(module, scheduler, postExecutionScheduler, creditRepository);
  }
}
