/*
 * Supplies a GetDriveListUseCase through DriveUseCaseModule.provideDriveFetchUseCase(), built from
 * a PostExecutionThread, a UseCaseExecutor and a UserRepository supplied by providers. The
 * constructor and create() take the thread provider first, and get() reorders the resolved values
 * into the module's executor-first order. The factory keeps only the module and the three
 * providers, all fixed at construction.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.repository.UserRepository;
import taxi.tap30.driver.domain.g.drive.GetDriveListUseCase;

public final class RideUseCaseProvider implements Factory<GetDriveListUseCase> {
  private final DriveUseCaseModule module;

  private final Provider<PostExecutionThread> postExecutionThread;

  private final Provider<UseCaseExecutor> useCaseExecutor;

  private final Provider<UserRepository> userRepository;

  /**
   * Callers must pass the thread provider before the executor provider; the distinct generic types
   * make the compiler reject a swap.
   */
  public RideUseCaseProvider(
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
  public GetDriveListUseCase get() {
    // UseCaseExecutor comes before PostExecutionThread, as provideDriveFetchUseCase expects.
    // Providers are read on every call, and a null result throws.
    return Preconditions.checkNotNull(
        module.provideDriveFetchUseCase(useCaseExecutor.get(), postExecutionThread.get(), userRepository.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes its parameters in the same order as the constructor, to which it forwards them.
   */
  public static Factory<GetDriveListUseCase> create(
      DriveUseCaseModule module,
      Provider<PostExecutionThread> postExecutionThread,
      Provider<UseCaseExecutor> useCaseExecutor,
      Provider<UserRepository> userRepository) {
    return new RideUseCaseProvider(module, postExecutionThread, useCaseExecutor, userRepository);
  }
}
