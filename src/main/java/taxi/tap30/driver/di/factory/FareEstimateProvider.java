/*
 * Creates an InitialVersionUpdate use case by passing a UseCaseExecutor, a PostExecutionThread and
 * an AppInfoRepository, each fetched from its provider, to
 * DriverUseCaseModule3.provideSettingsSaveUseCase. The constructor captures the providers once,
 * and every get() reads them again, so the factory itself keeps no result. create is the static
 * constructor shortcut and a() delegates to get().
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.account2.InitialVersionUpdate;
import taxi.tap30.driver.domain.repository.AppInfoRepository;

public final class FareEstimateProvider implements dagger.internal.Factory {
  private final DriverUseCaseModule3 module;

  private final javax.inject.Provider<UseCaseExecutor> firstProvider;

  private final javax.inject.Provider<PostExecutionThread> secondProvider;

  /**
   * Supplies the AppInfoRepository, which the module receives as its last argument.
   */
  private final javax.inject.Provider<AppInfoRepository> thirdProvider;

  public FareEstimateProvider(DriverUseCaseModule3 module,
      javax.inject.Provider<UseCaseExecutor> firstProvider,
      javax.inject.Provider<PostExecutionThread> secondProvider,
      javax.inject.Provider<AppInfoRepository> thirdProvider) {
    assert module != null;
    this.module = module;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
    assert thirdProvider != null;
    this.thirdProvider = thirdProvider;
  }

  public Object a() {
    return get();
  }

  public InitialVersionUpdate get() {
    // If the module hands back null, checkNotNull throws NullPointerException with this message
    // instead of returning it.
    return dagger.internal.Preconditions.checkNotNull(module.provideSettingsSaveUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<InitialVersionUpdate> create(DriverUseCaseModule3 module,
      javax.inject.Provider<UseCaseExecutor> firstProvider,
      javax.inject.Provider<PostExecutionThread> secondProvider,
      javax.inject.Provider<AppInfoRepository> thirdProvider) {
    return new FareEstimateProvider(module, firstProvider, secondProvider, thirdProvider);
  }
}
