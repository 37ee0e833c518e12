/*
 * Supplies an UpdateDeviceInfoUseCase by calling AccountModule.createDeviceInfoUseCase with a
 * PostExecutionThread, a UseCaseExecutor and a WalletRepository from three providers. Unlike the
 * other use-case factories here, the thread provider comes before the executor, in the fields, the
 * constructor, create and the call. Each get() delegates to provideUpdateDeviceInfoUseCase, which
 * reads every provider on that call and rejects a null result.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.usecase.UpdateDeviceInfoUseCase;
import taxi.tap30.driver.domain.repository.WalletRepository;

public final class ProvideUpdateDeviceInfoUseCaseFactory implements Factory<UpdateDeviceInfoUseCase> {
  private final AccountModule module;

  private final Provider<PostExecutionThread> firstProvider;

  private final Provider<UseCaseExecutor> secondProvider;

  private final Provider<WalletRepository> thirdProvider;

  public ProvideUpdateDeviceInfoUseCaseFactory(
      AccountModule module,
      Provider<PostExecutionThread> firstProvider,
      Provider<UseCaseExecutor> secondProvider,
      Provider<WalletRepository> thirdProvider) {
    // These run only with assertions enabled; without them a null provider fails later at get().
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
  public UpdateDeviceInfoUseCase get() {
    return provideUpdateDeviceInfoUseCase();
  }

  public UpdateDeviceInfoUseCase provideUpdateDeviceInfoUseCase() {
    // Order here is thread, executor, wallet repository, matching createDeviceInfoUseCase's
    // parameters; swapping the first two providers would not compile because their types differ. A
    // null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.createDeviceInfoUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateDeviceInfoUseCase> create(
      AccountModule module,
      Provider<PostExecutionThread> firstProvider,
      Provider<UseCaseExecutor> secondProvider,
      Provider<WalletRepository> thirdProvider) {
    return new ProvideUpdateDeviceInfoUseCaseFactory(module, firstProvider, secondProvider, thirdProvider);
  }
}
