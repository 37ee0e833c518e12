/*
 * Produces SaveDriverInfo through DataModule.provideDriveHistoryUseCase. On each get(), it asks
 * its three providers for the subscribe scheduler, the observe scheduler and a DriverRepository,
 * and passes them to the module in that order. The static create method builds the factory for
 * callers that only need a Factory. The result is never cached here.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.driver.domain.repository.DriverRepository;
import taxi.tap30.driver.domain.driver.SaveDriverInfo;

public final class DriverOrderFactory implements Factory {
  private final DataModule module;

  private final Provider<UseCaseExecutor> subscribeScheduler;

  private final Provider<PostExecutionThread> observeScheduler;

  private final Provider<DriverRepository> driverRepository;

  public DriverOrderFactory(
      DataModule module,
      Provider<UseCaseExecutor> subscribeScheduler,
      Provider<PostExecutionThread> observeScheduler,
      Provider<DriverRepository> driverRepository) {  
    // These asserts run only when Java assertions are enabled. Otherwise null providers are stored
    // without complaint and fail with a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert subscribeScheduler != null;
    this.subscribeScheduler = subscribeScheduler;
    assert observeScheduler != null;
    this.observeScheduler = observeScheduler;
    assert driverRepository != null;
    this.driverRepository = driverRepository;
  }

  public SaveDriverInfo provideDriverOrder() {  
    return Preconditions.checkNotNull(module.provideDriveHistoryUseCase(subscribeScheduler.get(), observeScheduler.get(), driverRepository.get()), "Cannot return null from a non-@Nullable @Provides method");  
  }

  public static Factory<SaveDriverInfo> create(
      DataModule module,
      Provider<UseCaseExecutor> subscribeScheduler,
      Provider<PostExecutionThread> observeScheduler,
      Provider<DriverRepository> driverRepository) {  
    return new DriverOrderFactory(module, subscribeScheduler, observeScheduler, driverRepository);  
  }

  @Override
  public Object get() {
    return provideDriverOrder();
  }

}
