/*
 * Produces GetDriverInfo through DriverUseCaseModule.provideDriverUseCase(), feeding it a
 * UseCaseExecutor, a PostExecutionThread and a DriverRepository read from providers at the moment
 * get() runs. No result is cached here, so each call asks the module again; a null return throws
 * NullPointerException with the message below.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.repository.DriverRepository;
import taxi.tap30.driver.domain.driver.GetDriverInfo;

public final class LocationUseCaseProvider implements Factory<GetDriverInfo> {
  private final DriverUseCaseModule module;

  private final Provider<UseCaseExecutor> useCaseExecutor;

  private final Provider<PostExecutionThread> postExecutionThread;

  private final Provider<DriverRepository> driverRepository;

  /**
   * Providers are taken instead of instances so that resolving them waits until get();
   * constructing this factory does not build the executor, the thread or the repository.
   */
  public LocationUseCaseProvider(
      DriverUseCaseModule module,
      Provider<UseCaseExecutor> useCaseExecutor,
      Provider<PostExecutionThread> postExecutionThread,
      Provider<DriverRepository> driverRepository) {
    assert module != null;
    this.module = module;
    assert useCaseExecutor != null;
    this.useCaseExecutor = useCaseExecutor;
    assert postExecutionThread != null;
    this.postExecutionThread = postExecutionThread;
    assert driverRepository != null;
    this.driverRepository = driverRepository;
  }

  @Override
  public GetDriverInfo get() {
    return Preconditions.checkNotNull(
        module.provideDriverUseCase(useCaseExecutor.get(), postExecutionThread.get(), driverRepository.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetDriverInfo> create(
      DriverUseCaseModule module,
      Provider<UseCaseExecutor> useCaseExecutor,
      Provider<PostExecutionThread> postExecutionThread,
      Provider<DriverRepository> driverRepository) {
    return new LocationUseCaseProvider(module, useCaseExecutor, postExecutionThread, driverRepository);
  }
}
