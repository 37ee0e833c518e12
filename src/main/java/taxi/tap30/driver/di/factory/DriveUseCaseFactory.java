/*
 * Hands out GetDriverList use cases. Each get() resolves a UseCaseExecutor, a PostExecutionThread
 * and a DriverRepository and passes them, in that order, to
 * DriverStatusModule.provideDriverStatusUseCase. Neither the resolved values nor the built use
 * case are stored, so any reuse depends on the providers and the module.
 */
package taxi.tap30.driver.di.factory;

import javax.inject.Provider;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.driver.GetDriverList;
import taxi.tap30.driver.domain.repository.DriverRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriveUseCaseFactory implements Factory<GetDriverList> {
  private final DriverStatusModule module;

  private final Provider<UseCaseExecutor> repoProvider;

  private final Provider<PostExecutionThread> storeProvider;

  private final Provider<DriverRepository> serviceProvider;

  public DriveUseCaseFactory(
      DriverStatusModule module,
      Provider<UseCaseExecutor> repoProvider,
      Provider<PostExecutionThread> storeProvider,
      Provider<DriverRepository> serviceProvider) {  
    // Each assert guards one constructor argument, but it runs only when Java assertions are
    // enabled.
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
  public GetDriverList get() {      
    // Preconditions.checkNotNull turns a null module result into a NullPointerException that
    // carries the message below.
    return Preconditions.checkNotNull(
        module.provideDriverStatusUseCase(repoProvider.get(), storeProvider.get(), serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetDriverList> create(
      DriverStatusModule module,
      Provider<UseCaseExecutor> repoProvider,
      Provider<PostExecutionThread> storeProvider,
      Provider<DriverRepository> serviceProvider) {  
    return new DriveUseCaseFactory(module, repoProvider, storeProvider, serviceProvider);
  }
}
