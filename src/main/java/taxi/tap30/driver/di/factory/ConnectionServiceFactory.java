/*
 * Builds the ServerConnectionMonitor for Dagger. On each get() it obtains a LogoutRepository and
 * an ObservableSubject of ServerConnectionEvent from two providers and passes both to the module's
 * provideSyncService. Nothing is cached here, so every call repeats both provider lookups and the
 * module call.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.event.ServerConnectionEvent;
import taxi.tap30.driver.domain.repository.LogoutRepository;
import taxi.tap30.driver.domain.subject.ObservableSubject;
import taxi.tap30.driver.service.location.ServerConnectionMonitor;

public final class ConnectionServiceFactory implements Factory<ServerConnectionMonitor> {
  private final ApplicationModule module;

  private final Provider<LogoutRepository> connectionRepositoryProvider;

  /**
   * Supplies the ObservableSubject<ServerConnectionEvent> given to provideSyncService as its
   * second argument.
   */
  private final Provider<ObservableSubject<ServerConnectionEvent>> schedulerProvider;

  public ConnectionServiceFactory(ApplicationModule module,
      Provider<LogoutRepository> connectionRepositoryProvider,
      Provider<ObservableSubject<ServerConnectionEvent>> schedulerProvider) {
    assert module != null;
    this.module = module;
    assert connectionRepositoryProvider != null;
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ServerConnectionMonitor get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // subject provider. A null result from provideSyncService throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideSyncService(connectionRepositoryProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServerConnectionMonitor> create(ApplicationModule module,
      Provider<LogoutRepository> connectionRepositoryProvider,
      Provider<ObservableSubject<ServerConnectionEvent>> schedulerProvider) {
    return new ConnectionServiceFactory(module, connectionRepositoryProvider, schedulerProvider);
  }
}
