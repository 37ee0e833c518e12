/*
 * Builds a ServerConnectionOpen use case for injection. It resolves a UseCaseExecutor, a
 * PostExecutionThread and a LogoutRepository from their providers and passes them to
 * DataModule.provideConnectionCheckUseCase. The static create method and the public constructor
 * both yield the same kind of factory.
 */
package taxi.tap30.driver.di.factory;

import javax.inject.Provider;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.connection.ServerConnectionOpen;
import taxi.tap30.driver.domain.repository.LogoutRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectionCheckUseCaseFactory implements Factory<ServerConnectionOpen> {
  private final DataModule module;

  private final Provider<UseCaseExecutor> repoProvider;

  private final Provider<PostExecutionThread> storeProvider;

  private final Provider<LogoutRepository> serviceProvider;

  public ConnectionCheckUseCaseFactory(
      DataModule module,
      Provider<UseCaseExecutor> repoProvider,
      Provider<PostExecutionThread> storeProvider,
      Provider<LogoutRepository> serviceProvider) {  
    // These asserts run only when Java assertions are enabled. With them off, a null provider is
    // stored and fails only when get() calls it.
    assert module != null;
    this.module = module;
    assert repoProvider != null;
    this.repoProvider = repoProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ServerConnectionOpen get() {      
    // The three providers are read in argument order on every call, executor first, so each get()
    // may return a different use case object.
    return Preconditions.checkNotNull(
        module.provideConnectionCheckUseCase(repoProvider.get(), storeProvider.get(), serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServerConnectionOpen> create(
      DataModule module,
      Provider<UseCaseExecutor> repoProvider,
      Provider<PostExecutionThread> storeProvider,
      Provider<LogoutRepository> serviceProvider) {  
    return new ConnectionCheckUseCaseFactory(module, repoProvider, storeProvider, serviceProvider);
  }
}
