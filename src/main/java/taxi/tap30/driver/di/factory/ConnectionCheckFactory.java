/*
 * Builds a LogoutRepository by handing a ConnectionCheckApi from its provider to
 * DataModule.provideConnectionCheckRemote each time get() is called. No result is cached here, so
 * whether callers share one instance depends on the module and the provider's scoping.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.api.ConnectionCheckApi;
import taxi.tap30.driver.domain.repository.LogoutRepository;

public final class ConnectionCheckFactory implements Factory {
  private final DataModule module;

  private final Provider<ConnectionCheckApi> connectionCheckApi;

  public ConnectionCheckFactory(DataModule module,
      Provider<ConnectionCheckApi> connectionCheckApi) {
    assert module != null;
    this.module = module;
    assert connectionCheckApi != null;
    this.connectionCheckApi = connectionCheckApi;
  }

  public LogoutRepository provideConnectionCheck() {
    // checkNotNull turns a null module result into a NullPointerException carrying this message
    // instead of passing null on to the caller.
    return Preconditions.checkNotNull(module.provideConnectionCheckRemote(connectionCheckApi.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogoutRepository> create(
      DataModule module,
      Provider<ConnectionCheckApi> connectionCheckApi) {
    return new ConnectionCheckFactory(module, connectionCheckApi);
  }

  @Override
  public Object get() {
    return provideConnectionCheck();
  }
}
