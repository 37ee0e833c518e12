package taxi.tap30.driver.di.factory;

import android.content.Context;

import taxi.tap30.driver.mapper.ForbiddenAppsMapper;

/**
 * Supplies ForbiddenAppsMapper from provideStorage, which needs only a Context.
 */
public final class LocationHelperProvider implements a.a.b_2 {
  private final DriverUseCaseModule3 module;

  private final javax.a.a_2<Context> contextProvider;

  public LocationHelperProvider(DriverUseCaseModule3 module,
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
   * Calls the module each time. The returned mapper is not kept here.
   */
  public ForbiddenAppsMapper get() {
    return a.a.e.a(module.provideStorage(contextProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<ForbiddenAppsMapper> create(DriverUseCaseModule3 module,
      javax.a.a_2<Context> contextProvider) {
    return new LocationHelperProvider(module, contextProvider);
  }
}
