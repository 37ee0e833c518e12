/*
 * Builds the drive-id use case for Dagger. Each get() takes a UseCaseExecutor, a
 * PostExecutionThread and a UserRepository from three providers and forwards them by position to
 * the module. No result is cached here, so whether the same instance comes back again is up to the
 * providers and the module.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.repository.UserRepository;
import taxi.tap30.driver.domain.g.drive.GetDriveIdUseCase;

/**
 * Supplies GetDriveIdUseCase via provideDriveUseCase, backed by UserRepository.
 */
public final class PaymentUseCaseFactory implements Factory<GetDriveIdUseCase> {
  private final ApplicationModule module;

  private final Provider<UseCaseExecutor> originProvider;

  private final Provider<PostExecutionThread> destinationProvider;

  /**
   * Yields the UserRepository given to provideDriveUseCase as its last argument.
   */
  private final Provider<UserRepository> tripStoreProvider;

  public PaymentUseCaseFactory(ApplicationModule module,
      Provider<UseCaseExecutor> originProvider,
      Provider<PostExecutionThread> destinationProvider,
      Provider<UserRepository> tripStoreProvider) {
    // Constructor asserts are skipped unless the JVM runs with assertions enabled, so a null
    // provider would otherwise surface only when get() runs.
    assert module != null;
    this.module = module;
    assert originProvider != null;
    this.originProvider = originProvider;
    assert destinationProvider != null;
    this.destinationProvider = destinationProvider;
    assert tripStoreProvider != null;
    this.tripStoreProvider = tripStoreProvider;
  }

  @Override
  public GetDriveIdUseCase get() {
    return Preconditions.checkNotNull(
        module.provideDriveUseCase(originProvider.get(), destinationProvider.get(), tripStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetDriveIdUseCase> create(ApplicationModule module,
      Provider<UseCaseExecutor> originProvider,
      Provider<PostExecutionThread> destinationProvider,
      Provider<UserRepository> tripStoreProvider) {
    return new PaymentUseCaseFactory(module, originProvider, destinationProvider, tripStoreProvider);
  }
}
