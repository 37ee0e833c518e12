package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import b.b.a_2;
import b.b.b_2;

import taxi.tap30.driver.domain.credit.GetCreditInfo;

import taxi.tap30.driver.domain.repository.ListRepository;

/**
 * <p>
 * Factory for producing instances of {@link GetCreditInfo} annotated with
 * {@link DataModule#provideCreditUseCase(b_2, a_2, ListRepository)}.
 */
public final class TripUseCaseProvider2 implements Factory {
  private final DataModule module;

  private final Provider<b_2> scheduler;

  private final Provider<a_2> postExecutionScheduler;

  private final Provider<ListRepository> creditRepository;

  @Override
  public Object get() {
    return provideTripUseCase();
  }

  /**
   * creditRepository is the ListRepository passed third to provideCreditUseCase. The asserts here
   * check nothing when assertions are off.
   */
  public TripUseCaseProvider2(
      DataModule module, 
      Provider<b_2> scheduler, 
      Provider<a_2> postExecutionScheduler, 
      Provider<ListRepository> creditRepository) {  
    assert module != null;
    this.module = module;
    assert scheduler != null;
    this.scheduler = scheduler;
    assert postExecutionScheduler != null;
    this.postExecutionScheduler = postExecutionScheduler;
    assert creditRepository != null;
    this.creditRepository = creditRepository;
  }

  /**
   * Reads scheduler, postExecutionScheduler and creditRepository in that order each time, then
   * calls provideCreditUseCase again. A null GetCreditInfo throws NullPointerException.
   */
  public GetCreditInfo provideTripUseCase() {
    return Preconditions.checkNotNull(module.provideCreditUseCase(scheduler.get(), postExecutionScheduler.get(), creditRepository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the same object the constructor gives, typed as Factory<GetCreditInfo>.
   */
  public static Factory<GetCreditInfo> create(
      DataModule module, 
      Provider<b_2> scheduler, 
      Provider<a_2> postExecutionScheduler, 
      Provider<ListRepository> creditRepository) {  
    return new TripUseCaseProvider2(module, scheduler, postExecutionScheduler, creditRepository);
  }
}
