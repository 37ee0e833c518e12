/*
 * Builds a GetDriveUseCase with DriveEventModule.provideDriveEventUseCase(), passing a
 * UseCaseExecutor, a PostExecutionThread and a UserRepository resolved from providers on every
 * get(). The constructor, create() and the module call all use the same order: executor, thread,
 * repository. A null use case from the module is rejected.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.repository.UserRepository;
import taxi.tap30.driver.domain.g.drive.GetDriveUseCase;

public final class RepositoryProvider implements Factory<GetDriveUseCase> {
  private final DriveEventModule module;

  private final Provider<UseCaseExecutor> useCaseExecutor;

  private final Provider<PostExecutionThread> postExecutionThread;

  private final Provider<UserRepository> userRepository;

  public RepositoryProvider(
      DriveEventModule module,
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
  public GetDriveUseCase get() {
    // Nothing is cached: two get() calls invoke the module twice and read each provider twice, so
    // any reuse of instances must come from the module or from a wrapper around this factory.
    return Preconditions.checkNotNull(
        module.provideDriveEventUseCase(useCaseExecutor.get(), postExecutionThread.get(), userRepository.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetDriveUseCase> create(
      DriveEventModule module,
      Provider<UseCaseExecutor> useCaseExecutor,
      Provider<PostExecutionThread> postExecutionThread,
      Provider<UserRepository> userRepository) {
    return new RepositoryProvider(module, useCaseExecutor, postExecutionThread, userRepository);
  }
}
