/*
 * Creates the CreditApi by passing the Retrofit from its provider to DataModule.provideCreditApi,
 * and stops with an exception if the module returns null.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import taxi.tap30.api.CreditApi;

/**
 * <p>
 * Factory for producing instances of {@link CreditApi} annotated with
 * {@link DataModule#provideCreditApi(Retrofit)}.
 */
public final class CreditApiProvider implements Factory {
  private final DataModule module;

  private final Provider<Retrofit> retrofit;

  @Override
  public Object get() {
    return provideCreditApi();
  }

  public CreditApiProvider(DataModule module, Provider<Retrofit> retrofit) {
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  public CreditApi provideCreditApi() {
    // retrofit.get() is called on every request for a CreditApi, so whether one Retrofit is shared
    // depends on the provider passed in, not on this class.
    return Preconditions.checkNotNull(module.provideCreditApi(retrofit.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditApi> create(DataModule module, Provider<Retrofit> retrofit) {
    return new CreditApiProvider(module, retrofit);
  }
}
