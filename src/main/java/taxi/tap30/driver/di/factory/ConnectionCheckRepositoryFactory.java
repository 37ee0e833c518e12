/*
 * Builds a LogoutRepository for Dagger by taking a ConnectionCheckApi from its provider and
 * handing it to the module's provideConnectionCheckRepository. The static create method and the
 * constructor produce the same factory, and get() does all the work each time a repository is
 * requested.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.api.ConnectionCheckApi;
import taxi.tap30.driver.domain.repository.LogoutRepository;

public final class ConnectionCheckRepositoryFactory implements Factory<LogoutRepository> {
  private final ApplicationModule module;

  private final Provider<ConnectionCheckApi> connectionCheckApiProvider;

  public ConnectionCheckRepositoryFactory(ApplicationModule module,
      Provider<ConnectionCheckApi> connectionCheckApiProvider) {
    // These asserts run only when the JVM has assertions enabled; without them a null module is
    // stored as is and only shows up as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert connectionCheckApiProvider != null;
    this.connectionCheckApiProvider = connectionCheckApiProvider;
  }

  @Override
  public LogoutRepository get() {
    // A null from the module method is not passed on: checkNotNull throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideConnectionCheckRepository(connectionCheckApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogoutRepository> create(ApplicationModule module,
      Provider<ConnectionCheckApi> connectionCheckApiProvider) {
    return new ConnectionCheckRepositoryFactory(module, connectionCheckApiProvider);
  }
}
