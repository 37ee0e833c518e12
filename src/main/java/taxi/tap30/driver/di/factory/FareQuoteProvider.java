/*
 * Provides an InitialVersionCheck use case from DriverUseCaseModule3.provideSettingsUseCase, fed
 * by a UseCaseExecutor, a PostExecutionThread and an AppInfoRepository. It shares its three
 * dependency types with the InitialVersionUpdate factory and differs only in the module method
 * called. Every get() call reads the providers afresh. create constructs the factory and a()
 * returns get().
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.account2.InitialVersionCheck;
import taxi.tap30.driver.domain.repository.AppInfoRepository;

public final class FareQuoteProvider implements dagger.internal.Factory {
  private final DriverUseCaseModule3 module;

  private final javax.inject.Provider<UseCaseExecutor> firstProvider;

  private final javax.inject.Provider<PostExecutionThread> secondProvider;

  private final javax.inject.Provider<AppInfoRepository> thirdProvider;

  public FareQuoteProvider(DriverUseCaseModule3 module,
      javax.inject.Provider<UseCaseExecutor> firstProvider,
      javax.inject.Provider<PostExecutionThread> secondProvider,
      javax.inject.Provider<AppInfoRepository> thirdProvider) {
    // These null checks depend on assertions being enabled. Without them a null slips through and
    // fails later when get() uses it.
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

  public InitialVersionCheck get() {
    // A null from provideSettingsUseCase triggers a NullPointerException with the given message.
    return dagger.internal.Preconditions.checkNotNull(module.provideSettingsUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<InitialVersionCheck> create(DriverUseCaseModule3 module,
      javax.inject.Provider<UseCaseExecutor> firstProvider,
      javax.inject.Provider<PostExecutionThread> secondProvider,
      javax.inject.Provider<AppInfoRepository> thirdProvider) {
    return new FareQuoteProvider(module, firstProvider, secondProvider, thirdProvider);
  }
}
