/*
 * Produces an UpdateDriver from DriverUseCaseModule.provideDriverSessionUseCase(), combining a
 * UseCaseExecutor, a PostExecutionThread and a DriverRepository read from providers on each get().
 * It has the same module type and takes the same inputs in the same order as the GetDriverInfo
 * factory, but calls a different module method.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.repository.DriverRepository;
import taxi.tap30.driver.domain.driver.UpdateDriver;

public final class TripUseCaseProvider implements Factory<UpdateDriver> {
  private final DriverUseCaseModule module;

  private final Provider<UseCaseExecutor> useCaseExecutor;

  private final Provider<PostExecutionThread> postExecutionThread;

  private final Provider<DriverRepository> driverRepository;

  public TripUseCaseProvider(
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
  public UpdateDriver get() {
    // Each get() reads every provider and calls the module again, so sharing depends on the module
    // or on outer scoping. A null UpdateDriver becomes a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideDriverSessionUseCase(useCaseExecutor.get(), postExecutionThread.get(), driverRepository.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateDriver> create(
      DriverUseCaseModule module,
      Provider<UseCaseExecutor> useCaseExecutor,
      Provider<PostExecutionThread> postExecutionThread,
      Provider<DriverRepository> driverRepository) {
    return new TripUseCaseProvider(module, useCaseExecutor, postExecutionThread, driverRepository);
  }
}
