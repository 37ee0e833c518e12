/*
 * Supplies a RemoveMedia use case. get() reads a UseCaseExecutor, a PostExecutionThread and a
 * ConfigRepository from three providers and passes them to
 * RideUseCaseModule.provideNavigationUseCase, which constructs a new RemoveMedia from them. Each
 * get() therefore returns a distinct instance, sharing whichever objects the providers hand back.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import javax.inject.Provider;

import taxi.tap30.driver.domain.media.RemoveMedia;
import taxi.tap30.driver.domain.repository.ConfigRepository;

public final class NavigationUseCaseFactory implements Factory<RemoveMedia> {
  private final RideUseCaseModule module;

  /**
   * Supplies the ConfigRepository that becomes the third constructor argument of RemoveMedia.
   */
  private final Provider<ConfigRepository> navigationDataProvider;

  private final Provider<PostExecutionThread> remoteConfigProvider;

  private final Provider<UseCaseExecutor> threadSchedulerProvider;

  public NavigationUseCaseFactory(
      RideUseCaseModule module,
      Provider<UseCaseExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> remoteConfigProvider,
      Provider<ConfigRepository> navigationDataProvider) {
    // When assertions are disabled, a null provider passes this point and surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert threadSchedulerProvider != null;
    this.threadSchedulerProvider = threadSchedulerProvider;
    assert remoteConfigProvider != null;
    this.remoteConfigProvider = remoteConfigProvider;
    assert navigationDataProvider != null;
    this.navigationDataProvider = navigationDataProvider;
  }

  @Override
  public RemoveMedia get() {
    // Because the module always constructs a new object, the null check is a guard against future
    // changes to the module rather than a path reached today.
    return Preconditions.checkNotNull(
        module.provideNavigationUseCase(
            threadSchedulerProvider.get(),
            remoteConfigProvider.get(),
            navigationDataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemoveMedia> create(
      RideUseCaseModule module,
      Provider<UseCaseExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> remoteConfigProvider,
      Provider<ConfigRepository> navigationDataProvider) {
    return new NavigationUseCaseFactory(
        module, threadSchedulerProvider, remoteConfigProvider, navigationDataProvider);
  }
}
