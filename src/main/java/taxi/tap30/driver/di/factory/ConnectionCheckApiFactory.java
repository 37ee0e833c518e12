/*
 * Supplies ConnectionCheckApi instances to the dependency graph by asking DataModule to build one
 * from the Retrofit that the injected provider returns.
 */
package taxi.tap30.driver.di.factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import taxi.tap30.api.ConnectionCheckApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectionCheckApiFactory implements Factory<ConnectionCheckApi> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConnectionCheckApiFactory(
      DataModule module,
      Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConnectionCheckApi get() {      
    // Each call pulls a Retrofit and calls the module again, so nothing is cached here. A null
    // from the module throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideConnectionCheckApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectionCheckApi> create(
      DataModule module,
      Provider<Retrofit> retrofitProvider) {  
    return new ConnectionCheckApiFactory(module, retrofitProvider);
  }
}
