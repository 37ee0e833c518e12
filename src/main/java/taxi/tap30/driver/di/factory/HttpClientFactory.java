/*
 * Lets Dagger obtain the app's OkHttpClient. get() fetches a Context from its provider, hands it
 * to NetworkModule2.provideHttpClient and returns the client, rejecting a null result with a
 * NullPointerException.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpClientFactory implements Factory {
  private final NetworkModule2 module;

  private final Provider<Context> context;

  public HttpClientFactory(NetworkModule2 module, Provider<Context> context) {
    assert module != null;
    this.module = module;
    assert context != null;
    this.context = context;
  }

  public OkHttpClient provideHttpClient() {
    return Preconditions.checkNotNull(this.module.provideHttpClient(context.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returned as Factory<OkHttpClient> even though the class implements the raw type, so get()
   * still yields an Object.
   */
  public static Factory<OkHttpClient> create(NetworkModule2 module,
      Provider<Context> context) {
    return new HttpClientFactory(module, context);
  }

  @Override
      public Object get() {
        return provideHttpClient();
      }
}
