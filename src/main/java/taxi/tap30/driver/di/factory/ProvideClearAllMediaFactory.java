/*
 * Produces ClearAllMedia by calling RideUseCaseModule.provideArrivalUseCase with a
 * UseCaseExecutor, a PostExecutionThread and a ConfigRepository taken from three providers. The
 * constructor, or create, keeps the module and the providers. Each get() runs
 * provideClearAllMedia, which fetches all three values from their providers on that call and
 * throws instead of returning null.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.repository.ConfigRepository;
import taxi.tap30.driver.domain.media.ClearAllMedia;

public final class ProvideClearAllMediaFactory implements Factory<ClearAllMedia> {
  private final RideUseCaseModule module;

  private final Provider<UseCaseExecutor> firstProvider;

  private final Provider<PostExecutionThread> secondProvider;

  private final Provider<ConfigRepository> thirdProvider;

  public ProvideClearAllMediaFactory(
      RideUseCaseModule module,
      Provider<UseCaseExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<ConfigRepository> thirdProvider) {
    // Assertions are skipped unless enabled at runtime, so a null argument may only fail once
    // get() reads it.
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
  public ClearAllMedia get() {
    return provideClearAllMedia();
  }

  public ClearAllMedia provideClearAllMedia() {
    // Arguments go in executor, thread, config order and must follow provideArrivalUseCase's
    // parameters. A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideArrivalUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClearAllMedia> create(
      RideUseCaseModule module,
      Provider<UseCaseExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<ConfigRepository> thirdProvider) {
    return new ProvideClearAllMediaFactory(module, firstProvider, secondProvider, thirdProvider);
  }
}
