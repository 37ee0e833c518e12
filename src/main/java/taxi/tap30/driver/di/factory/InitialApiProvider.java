/*
 * Creates the InitialApi by giving the Retrofit from its provider to DataModule.provideInitialApi,
 * and throws if the module hands back null.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import taxi.tap30.api.InitialApi;

/**
 * <p>
 * Factory for producing instances of {@link InitialApi} annotated with
 * {@link DataModule#provideInitialApi(Retrofit)}.
 */
public final class InitialApiProvider implements Factory {
  private final DataModule module;

  private final Provider<Retrofit> retrofit;

  @Override
  public Object get() {
    return provideInitialApi();
  }

  public InitialApiProvider(DataModule module, Provider<Retrofit> retrofit) {
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  public InitialApi provideInitialApi() {
    // A new call to the module is made on every request, with retrofit.get() evaluated first, so
    // any reuse of Retrofit comes from the injected provider.
    return Preconditions.checkNotNull(module.provideInitialApi(retrofit.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InitialApi> create(DataModule module, Provider<Retrofit> retrofit) {
    return new InitialApiProvider(module, retrofit);
  }
}
