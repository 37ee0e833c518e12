/*
 * Supplies PaymentApi by handing the provided Retrofit to DataModule.providePaymentApi, which
 * builds a Retrofit proxy for the interface.
 */
package taxi.tap30.driver.di.factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import taxi.tap30.api.PaymentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentApiFactory implements Factory<PaymentApi> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaymentApiFactory(
      DataModule module,
      Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApi get() {      
    // Nothing is cached: each call asks the provider for Retrofit and builds through the module
    // again. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePaymentApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentApi> create(
      DataModule module,
      Provider<Retrofit> retrofitProvider) {  
    return new PaymentApiFactory(module, retrofitProvider);
  }
}
