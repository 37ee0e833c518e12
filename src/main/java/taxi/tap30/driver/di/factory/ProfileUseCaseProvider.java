/*
 * Supplies a GetDriveIdUseCase from DriveUseCaseModule.provideDriveUpdateUseCase(), combining a
 * PostExecutionThread, a UseCaseExecutor and a UserRepository taken from providers. The
 * constructor and create() accept the executor provider before the thread provider, while get()
 * reorders the two for the module call. The providers are stored unresolved and read again on each
 * get().
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.repository.UserRepository;
import taxi.tap30.driver.domain.g.drive.GetDriveIdUseCase;

public final class ProfileUseCaseProvider implements Factory<GetDriveIdUseCase> {
  private final DriveUseCaseModule module;

  private final Provider<UseCaseExecutor> useCaseExecutor;

  private final Provider<PostExecutionThread> postExecutionThread;

  private final Provider<UserRepository> userRepository;

  /**
   * The parameter order here is executor, thread, repository, and callers of the constructor or
   * create() must follow it; mixing up the first two fails to compile because their Provider types
   * differ.
   */
  public ProfileUseCaseProvider(
      DriveUseCaseModule module,
      Provider<UseCaseExecutor> useCaseExecutor,
      Provider<PostExecutionThread> postExecutionThread,
      Provider<UserRepository> userRepository) {
    assert module != null;
    this.module = module;
    assert useCaseExecutor != null;
    this.useCaseExecutor = useCaseExecutor;
    assert postExecutionThread != null;
    this.postExecutionThread = postExecutionThread;
    assert userRepository != null;
    this.userRepository = userRepository;
  }

  @Override
  public GetDriveIdUseCase get() {
    // The order follows provideDriveUpdateUseCase, which takes PostExecutionThread first. A null
    // result throws.
    return Preconditions.checkNotNull(
        module.provideDriveUpdateUseCase(postExecutionThread.get(), useCaseExecutor.get(), userRepository.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetDriveIdUseCase> create(
      DriveUseCaseModule module,
      Provider<UseCaseExecutor> useCaseExecutor,
      Provider<PostExecutionThread> postExecutionThread,
      Provider<UserRepository> userRepository) {
    return new ProfileUseCaseProvider(module, useCaseExecutor, postExecutionThread, userRepository);
  }
}
