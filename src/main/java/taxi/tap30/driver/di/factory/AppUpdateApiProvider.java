package taxi.tap30.driver.di.factory;

import retrofit2.Retrofit;

import taxi.tap30.api.AppUpdateApi;

/**
 * Supplies AppUpdateApi from provideAppUpdateApi, given a Retrofit instance.
 */
public final class AppUpdateApiProvider implements a.a.b_2 {
  private final DriverUseCaseModule3 module;

  private final javax.a.a_2<Retrofit> retrofitProvider;

  public AppUpdateApiProvider(DriverUseCaseModule3 module,
      javax.a.a_2<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object a() {
    return get();
  }

  /**
   * The Retrofit provider is read on every call, so nothing here is reused between calls.
   */
  public AppUpdateApi get() {
    return a.a.e.a(module.provideAppUpdateApi(retrofitProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<AppUpdateApi> create(DriverUseCaseModule3 module,
      javax.a.a_2<Retrofit> retrofitProvider) {
    return new AppUpdateApiProvider(module, retrofitProvider);
  }
}
