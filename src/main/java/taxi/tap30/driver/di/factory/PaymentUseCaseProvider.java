/*
 * Builds an UpdateDriveUseCase with DriveUseCaseModule.provideDriveStatusUseCase(), supplying a
 * PostExecutionThread, a UseCaseExecutor and a UserRepository from providers resolved on each
 * get(). The constructor and create() take those providers in the same order the module method
 * uses, and the result must be non-null.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.repository.UserRepository;
import taxi.tap30.driver.domain.g.drive.UpdateDriveUseCase;

public final class PaymentUseCaseProvider implements Factory<UpdateDriveUseCase> {
  private final DriveUseCaseModule module;

  private final Provider<PostExecutionThread> postExecutionThread;

  private final Provider<UseCaseExecutor> useCaseExecutor;

  private final Provider<UserRepository> userRepository;

  public PaymentUseCaseProvider(
      DriveUseCaseModule module,
      Provider<PostExecutionThread> postExecutionThread,
      Provider<UseCaseExecutor> useCaseExecutor,
      Provider<UserRepository> userRepository) {
    assert module != null;
    this.module = module;
    assert postExecutionThread != null;
    this.postExecutionThread = postExecutionThread;
    assert useCaseExecutor != null;
    this.useCaseExecutor = useCaseExecutor;
    assert userRepository != null;
    this.userRepository = userRepository;
  }

  @Override
  public UpdateDriveUseCase get() {
    // Each get() calls the module afresh, so instance sharing is decided by the module or by
    // scoping around this factory. If the module returns null, checkNotNull throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideDriveStatusUseCase(postExecutionThread.get(), useCaseExecutor.get(), userRepository.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateDriveUseCase> create(
      DriveUseCaseModule module,
      Provider<PostExecutionThread> postExecutionThread,
      Provider<UseCaseExecutor> useCaseExecutor,
      Provider<UserRepository> userRepository) {
    return new PaymentUseCaseProvider(module, postExecutionThread, useCaseExecutor, userRepository);
  }
}
