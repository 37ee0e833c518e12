/*
 * Resolves a SessionRepository by passing a Context from contextProvider to
 * DriverUseCaseModule3.provideDownloader whenever get() runs, failing with NullPointerException if
 * that returns null. create builds the factory and a() returns get().
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;

import taxi.tap30.driver.domain.session.SessionRepository;

public final class ContextHelperProvider implements dagger.internal.Factory {
  private final DriverUseCaseModule3 module;

  private final javax.inject.Provider<Context> contextProvider;

  public ContextHelperProvider(DriverUseCaseModule3 module,
      javax.inject.Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public Object a() {
    return get();
  }

  public SessionRepository get() {
    // No instance is cached here, so every get() call reaches the module method again.
    return dagger.internal.Preconditions.checkNotNull(module.provideDownloader(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<SessionRepository> create(DriverUseCaseModule3 module,
      javax.inject.Provider<Context> contextProvider) {
    return new ContextHelperProvider(module, contextProvider);
  }
}
