/*
 * Yields the SaveLocation use case from a UseCaseExecutor, a PostExecutionThread and a
 * ProfileRepository. get() fetches the three from their providers and hands them to the module's
 * provideLocationUseCase. Nothing is stored between calls.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.profile.ProfileRepository;
import taxi.tap30.driver.domain.location.SaveLocation;

public final class LocationUseCaseFactory implements Factory<SaveLocation> {
  private final ApplicationModule module;

  private final Provider<UseCaseExecutor> originProvider;

  private final Provider<PostExecutionThread> destinationProvider;

  /**
   * Provider of the ProfileRepository passed as the third argument. Because this is a Provider and
   * not the repository itself, the lookup happens when get() runs, not at construction.
   */
  private final Provider<ProfileRepository> locationProviderUseCase;

  public LocationUseCaseFactory(ApplicationModule module,
      Provider<UseCaseExecutor> originProvider,
      Provider<PostExecutionThread> destinationProvider,
      Provider<ProfileRepository> locationProviderUseCase) {
    assert module != null;
    this.module = module;
    assert originProvider != null;
    this.originProvider = originProvider;
    assert destinationProvider != null;
    this.destinationProvider = destinationProvider;
    assert locationProviderUseCase != null;
    this.locationProviderUseCase = locationProviderUseCase;
  }

  @Override
  public SaveLocation get() {
    // A null SaveLocation from the module is turned into a NullPointerException with the message
    // below instead of being returned.
    return Preconditions.checkNotNull(
        module.provideLocationUseCase(originProvider.get(), destinationProvider.get(), locationProviderUseCase.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaveLocation> create(ApplicationModule module,
      Provider<UseCaseExecutor> originProvider,
      Provider<PostExecutionThread> destinationProvider,
      Provider<ProfileRepository> locationProviderUseCase) {
    return new LocationUseCaseFactory(module, originProvider, destinationProvider, locationProviderUseCase);
  }
}
