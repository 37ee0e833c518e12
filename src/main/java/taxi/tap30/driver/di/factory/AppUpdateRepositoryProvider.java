package taxi.tap30.driver.di.factory;

import android.content.Context;

import taxi.tap30.api.AppUpdateApi;
import taxi.tap30.driver.domain.repository.HistoryRepository;

/**
 * Supplies HistoryRepository from provideAppRepository, which takes the update API and then a
 * Context.
 */
public final class AppUpdateRepositoryProvider implements a.a.b_2 {
  private final DriverUseCaseModule3 module;

  private final javax.a.a_2<AppUpdateApi> appUpdateApiProvider;

  private final javax.a.a_2<Context> contextProvider;

  public AppUpdateRepositoryProvider(DriverUseCaseModule3 module,
      javax.a.a_2<AppUpdateApi> appUpdateApiProvider,
      javax.a.a_2<Context> contextProvider) {
    // These are checked only when assertions are enabled. A null that reaches get throws a
    // NullPointerException there.
    assert module != null;
    this.module = module;
    assert appUpdateApiProvider != null;
    this.appUpdateApiProvider = appUpdateApiProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object a() {
    return get();
  }

  /**
   * No caching: each call asks both providers again.
   */
  public HistoryRepository get() {
    return a.a.e.a(module.provideAppRepository(appUpdateApiProvider.a(), contextProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<HistoryRepository> create(DriverUseCaseModule3 module,
      javax.a.a_2<AppUpdateApi> appUpdateApiProvider,
      javax.a.a_2<Context> contextProvider) {
    return new AppUpdateRepositoryProvider(module, appUpdateApiProvider, contextProvider);
  }
}
