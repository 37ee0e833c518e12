/*
 * Produces a GetInboxInfo use case. It resolves a UseCaseExecutor, a PostExecutionThread and an
 * InboxInfoDataStore from injected providers and hands them to
 * InboxModule.provideInboxInfoUseCase. The providers are resolved again on every get(), and the
 * module's result is null-checked before it is returned.
 */
package taxi.tap30.driver.di.factory;

import javax.inject.Provider;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.datastore.InboxInfoDataStore;
import taxi.tap30.driver.domain.driver.GetInboxInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriveStateUseCaseFactory implements Factory<GetInboxInfo> {
  private final InboxModule module;

  private final Provider<UseCaseExecutor> repoProvider;

  private final Provider<PostExecutionThread> storeProvider;

  private final Provider<InboxInfoDataStore> serviceProvider;

  public DriveStateUseCaseFactory(
      InboxModule module,
      Provider<UseCaseExecutor> repoProvider,
      Provider<PostExecutionThread> storeProvider,
      Provider<InboxInfoDataStore> serviceProvider) {  
    // The asserts take effect only with Java assertions enabled. Otherwise a null argument is kept
    // and surfaces on get().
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
  public GetInboxInfo get() {      
    // A null from the module raises NullPointerException with the message below instead of being
    // returned to the caller.
    return Preconditions.checkNotNull(
        module.provideInboxInfoUseCase(repoProvider.get(), storeProvider.get(), serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetInboxInfo> create(
      InboxModule module,
      Provider<UseCaseExecutor> repoProvider,
      Provider<PostExecutionThread> storeProvider,
      Provider<InboxInfoDataStore> serviceProvider) {  
    return new DriveStateUseCaseFactory(module, repoProvider, storeProvider, serviceProvider);
  }
}
