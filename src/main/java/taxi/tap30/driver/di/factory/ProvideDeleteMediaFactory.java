/*
 * Produces DeleteMedia by calling RideUseCaseModule.provideDetourUseCase with a UseCaseExecutor, a
 * PostExecutionThread and a ConfigRepository drawn from three providers. The constructor, or
 * create, holds the module and the providers. Each get() goes through provideDeleteMedia, which
 * reads every provider on that call and refuses to hand back a null result.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.repository.ConfigRepository;
import taxi.tap30.driver.domain.media.DeleteMedia;

public final class ProvideDeleteMediaFactory implements Factory<DeleteMedia> {
  private final RideUseCaseModule module;

  private final Provider<UseCaseExecutor> firstProvider;

  private final Provider<PostExecutionThread> secondProvider;

  private final Provider<ConfigRepository> thirdProvider;

  public ProvideDeleteMediaFactory(
      RideUseCaseModule module,
      Provider<UseCaseExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<ConfigRepository> thirdProvider) {
    // These checks take effect only with assertions enabled; otherwise a null is stored and fails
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
  public DeleteMedia get() {
    return provideDeleteMedia();
  }

  public DeleteMedia provideDeleteMedia() {
    // Arguments are passed as executor, thread, config to match provideDetourUseCase. checkNotNull
    // throws NullPointerException with this message on a null module result.
    return Preconditions.checkNotNull(module.provideDetourUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeleteMedia> create(
      RideUseCaseModule module,
      Provider<UseCaseExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<ConfigRepository> thirdProvider) {
    return new ProvideDeleteMediaFactory(module, firstProvider, secondProvider, thirdProvider);
  }
}
