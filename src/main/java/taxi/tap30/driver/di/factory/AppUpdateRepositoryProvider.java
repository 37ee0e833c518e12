/*
 * Yields the HistoryRepository binding from DriverUseCaseModule3.provideAppRepository, feeding it
 * an AppUpdateApi and a Context drawn from their providers when get() runs. The module and both
 * providers are fixed when the object is built. create is a static shorthand for the constructor
 * and a() delegates to get().
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;

import taxi.tap30.api.AppUpdateApi;
import taxi.tap30.driver.domain.repository.HistoryRepository;

public final class AppUpdateRepositoryProvider implements dagger.internal.Factory {
  private final DriverUseCaseModule3 module;

  private final javax.inject.Provider<AppUpdateApi> appUpdateApiProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public AppUpdateRepositoryProvider(DriverUseCaseModule3 module,
      javax.inject.Provider<AppUpdateApi> appUpdateApiProvider,
      javax.inject.Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert appUpdateApiProvider != null;
    this.appUpdateApiProvider = appUpdateApiProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public Object a() {
    return get();
  }

  public HistoryRepository get() {
    // Java evaluates arguments left to right, so the AppUpdateApi is obtained before the Context.
    // A null from the module throws NullPointerException carrying the message shown.
    return dagger.internal.Preconditions.checkNotNull(module.provideAppRepository(appUpdateApiProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<HistoryRepository> create(DriverUseCaseModule3 module,
      javax.inject.Provider<AppUpdateApi> appUpdateApiProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new AppUpdateRepositoryProvider(module, appUpdateApiProvider, contextProvider);
  }
}
