package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import b.b.a_2;
import b.b.b_2;

import taxi.tap30.driver.domain.location.GetDriverLocation;

import taxi.tap30.driver.domain.profile.ProfileRepository;

/**
 * <p>
 * Factory for producing instances of {@link GetDriverLocation} annotated with
 * {@link DataModule#provideDeviceUseCase(b_2, a_2, ProfileRepository)}.
 */
public final class FareUseCaseProvider implements Factory {
  private final DataModule module;

  private final Provider<b_2> scheduler;

  private final Provider<a_2> postExecutionScheduler;

  private final Provider<ProfileRepository> locationRepository;

  @Override
  public Object get() {
    return provideFareUseCase();
  }

  /**
   * locationRepository is typed as ProfileRepository and reaches provideDeviceUseCase as the third
   * argument.
   */
  public FareUseCaseProvider(
      DataModule module, 
      Provider<b_2> scheduler, 
      Provider<a_2> postExecutionScheduler, 
      Provider<ProfileRepository> locationRepository) {  
    // Runs only with assertions enabled; otherwise null providers are kept until get() is called.
    assert module != null;
    this.module = module;
    assert scheduler != null;
    this.scheduler = scheduler;
    assert postExecutionScheduler != null;
    this.postExecutionScheduler = postExecutionScheduler;
    assert locationRepository != null;
    this.locationRepository = locationRepository;
  }

  /**
   * Each call fetches all three inputs in argument order and calls provideDeviceUseCase afresh. A
   * null GetDriverLocation throws NullPointerException with the message shown.
   */
  public GetDriverLocation provideFareUseCase() {
    return Preconditions.checkNotNull(module.provideDeviceUseCase(scheduler.get(), postExecutionScheduler.get(), locationRepository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetDriverLocation> create(
      DataModule module, 
      Provider<b_2> scheduler, 
      Provider<a_2> postExecutionScheduler, 
      Provider<ProfileRepository> locationRepository) {  
    return new FareUseCaseProvider(module, scheduler, postExecutionScheduler, locationRepository);
  }
}
