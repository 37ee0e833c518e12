/*
 * Returns a ForbiddenAppsMapper produced by DriverUseCaseModule3.provideStorage from a Context
 * supplied by contextProvider. get() does this anew on each call and rejects null; create wraps
 * the constructor and a() returns get().
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;

import taxi.tap30.driver.mapper.ForbiddenAppsMapper;

public final class LocationHelperProvider implements dagger.internal.Factory {
  private final DriverUseCaseModule3 module;

  private final javax.inject.Provider<Context> contextProvider;

  public LocationHelperProvider(DriverUseCaseModule3 module,
      javax.inject.Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public Object a() {
    return get();
  }

  public ForbiddenAppsMapper get() {
    // The Context is read only here, at call time; constructing the factory does not touch
    // contextProvider.
    return dagger.internal.Preconditions.checkNotNull(module.provideStorage(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ForbiddenAppsMapper> create(DriverUseCaseModule3 module,
      javax.inject.Provider<Context> contextProvider) {
    return new LocationHelperProvider(module, contextProvider);
  }
}
