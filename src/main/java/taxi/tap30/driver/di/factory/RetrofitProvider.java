/*
 * Creates the Retrofit instance by passing an OkHttpClient, a Gson and an AuthHeaderInterceptor,
 * each from its own provider, to NetworkModule.provideRetrofit. Unlike the DataModule-based
 * factories here, it draws on NetworkModule. The Factory<Retrofit> it yields has the shape that
 * the Api factories in this package take, so it sits at the root of their chains.
 */
package taxi.tap30.driver.di.factory;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import taxi.tap30.driver.data.a.AuthHeaderInterceptor;

/**
 * <p>
 * Factory for producing instances of {@link Retrofit} annotated with
 * {@link NetworkModule#provideRetrofit(OkHttpClient, Gson, AuthHeaderInterceptor)}.
 */
public final class RetrofitProvider implements Factory {
  private final NetworkModule networkModule;

  private final Provider<OkHttpClient> okHttpClient;

  private final Provider<Gson> gson;

  private final Provider<AuthHeaderInterceptor> apiConfig;

  @Override
  public Object get() {
    return provideRetrofit();
  }

  public RetrofitProvider(NetworkModule networkModule, Provider<OkHttpClient> okHttpClient,
      Provider<Gson> gson, Provider<AuthHeaderInterceptor> apiConfig) {
    // Each assert checks only when assertions are enabled. A null otherwise surfaces as a
    // NullPointerException inside provideRetrofit.
    assert networkModule != null;
    this.networkModule = networkModule;
    assert okHttpClient != null;
    this.okHttpClient = okHttpClient;
    assert gson != null;
    this.gson = gson;
    assert apiConfig != null;
    this.apiConfig = apiConfig;
  }

  public Retrofit provideRetrofit() {
    // Each call asks the client, Gson and interceptor providers in that order and builds a new
    // Retrofit through the module. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(networkModule.provideRetrofit(okHttpClient.get(), gson.get(), apiConfig.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(NetworkModule networkModule,
      Provider<OkHttpClient> okHttpClient, Provider<Gson> gson,
      Provider<AuthHeaderInterceptor> apiConfig) {
    return new RetrofitProvider(networkModule, okHttpClient, gson, apiConfig);
  }
}
