/*
 * Produces PrepareMedia by calling RideUseCaseModule.provideRerouteUseCase with a UseCaseExecutor,
 * a PostExecutionThread and a ConfigRepository from three providers. The constructor, or create,
 * stores the module and the providers. Each get() runs providePrepareMedia, which reads every
 * provider on that call and throws instead of returning null.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.repository.ConfigRepository;
import taxi.tap30.driver.domain.media.PrepareMedia;

public final class ProvidePrepareMediaFactory implements Factory<PrepareMedia> {
  private final RideUseCaseModule module;

  private final Provider<UseCaseExecutor> firstProvider;

  private final Provider<PostExecutionThread> secondProvider;

  private final Provider<ConfigRepository> thirdProvider;

  public ProvidePrepareMediaFactory(
      RideUseCaseModule module,
      Provider<UseCaseExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<ConfigRepository> thirdProvider) {
    // Assertions are disabled by default on the JVM, so a null argument may pass here and fail
    // later at get().
    assert module != null;
    this.module = module;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
    assert thirdProvider != null;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public PrepareMedia get() {
    return providePrepareMedia();
  }

  public PrepareMedia providePrepareMedia() {
    // Values go in executor, thread, config order to match provideRerouteUseCase. checkNotNull
    // throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.provideRerouteUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrepareMedia> create(
      RideUseCaseModule module,
      Provider<UseCaseExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<ConfigRepository> thirdProvider) {
    return new ProvidePrepareMediaFactory(module, firstProvider, secondProvider, thirdProvider);
  }
}
