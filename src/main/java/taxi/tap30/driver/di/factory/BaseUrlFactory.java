/*
 * Adapts NetworkModule2.provideBaseUrl to Dagger's Factory interface. Each get() call takes a
 * Retrofit from the injected provider, passes it to the module and returns the resulting HttpUrl.
 * A null result fails with a NullPointerException.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

import retrofit2.Retrofit;

public final class BaseUrlFactory implements Factory {
  private final NetworkModule2 module;

  private final Provider<Retrofit> retrofit;

  public BaseUrlFactory(NetworkModule2 module, Provider<Retrofit> retrofit) {
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  public HttpUrl provideBaseUrl() {
    return Preconditions.checkNotNull(this.module.provideBaseUrl(retrofit.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpUrl> create(NetworkModule2 module,
      Provider<Retrofit> retrofit) {
    return new BaseUrlFactory(module, retrofit);
  }

  /**
   * The class implements the raw Factory type, so callers receive an untyped Object and must cast
   * it to HttpUrl.
   */
  @Override
      public Object get() {
        return provideBaseUrl();
      }
}
