/*
 * Builds a RideHistoryMapper for the dependency graph. get() reads a Context and an HttpUrl from
 * the two providers and hands them to NetworkModule3.provideApiClient, which constructs a new
 * mapper on each call. The module and both providers are fixed at construction, so a factory built
 * by create() or the constructor can be asked for any number of mappers.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import javax.inject.Provider;
import okhttp3.HttpUrl;

import taxi.tap30.driver.mapper.RideHistoryMapper;

public final class ApiClientFactory implements Factory<RideHistoryMapper> {
  private final NetworkModule3 module;

  private final Provider<Context> contextProvider;

  private final Provider<HttpUrl> httpUrlProvider;

  public ApiClientFactory(
      NetworkModule3 module,
      Provider<Context> contextProvider,
      Provider<HttpUrl> httpUrlProvider) {
    // These asserts run only when the JVM has assertions enabled; without them a null module or
    // provider is stored anyway and only fails later inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert httpUrlProvider != null;
    this.httpUrlProvider = httpUrlProvider;
  }

  @Override
  public RideHistoryMapper get() {
    // Both providers are read again on every get(), so the mapper uses whatever Context and
    // HttpUrl they return at that moment.
    return Preconditions.checkNotNull(
        module.provideApiClient(contextProvider.get(), httpUrlProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RideHistoryMapper> create(
      NetworkModule3 module,
      Provider<Context> contextProvider,
      Provider<HttpUrl> httpUrlProvider) {
    return new ApiClientFactory(module, contextProvider, httpUrlProvider);
  }
}
