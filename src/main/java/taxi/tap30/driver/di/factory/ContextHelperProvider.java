package taxi.tap30.driver.di.factory;

import android.content.Context;

import taxi.tap30.driver.domain.session.SessionRepository;

/**
 * Supplies SessionRepository from provideDownloader, built from a Context alone.
 */
public final class ContextHelperProvider implements a.a.b_2 {
  private final DriverUseCaseModule3 module;

  private final javax.a.a_2<Context> contextProvider;

  public ContextHelperProvider(DriverUseCaseModule3 module,
      javax.a.a_2<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object a() {
    return get();
  }

  /**
   * The module is called afresh on each get, and the Context provider is read every time.
   */
  public SessionRepository get() {
    return a.a.e.a(module.provideDownloader(contextProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<SessionRepository> create(DriverUseCaseModule3 module,
      javax.a.a_2<Context> contextProvider) {
    return new ContextHelperProvider(module, contextProvider);
  }
}
