/*
 * Produces the AppUpdateApi binding by handing a Retrofit instance from retrofitProvider to
 * DriverUseCaseModule3.provideAppUpdateApi on each get() call. create wraps the constructor and
 * a() forwards to get().
 */
package taxi.tap30.driver.di.factory;

import retrofit2.Retrofit;

import taxi.tap30.api.AppUpdateApi;

public final class AppUpdateApiProvider implements dagger.internal.Factory {
  private final DriverUseCaseModule3 module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public AppUpdateApiProvider(DriverUseCaseModule3 module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  public Object a() {
    return get();
  }

  public AppUpdateApi get() {
    // Retrofit is requested anew on every call, so whether all AppUpdateApi objects share one
    // Retrofit depends on how retrofitProvider is scoped.
    return dagger.internal.Preconditions.checkNotNull(module.provideAppUpdateApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<AppUpdateApi> create(DriverUseCaseModule3 module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new AppUpdateApiProvider(module, retrofitProvider);
  }
}
