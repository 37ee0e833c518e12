/*
 * Builds DriveProposalUseCase for Dagger from six inputs: a UseCaseExecutor, a PostExecutionThread
 * and four repositories (UserRepository, VehicleRepository, CodeRepository and DriverRepository).
 * get() fetches each one from its provider and passes them by position to the module's
 * provideRideFlowUseCase. The VehicleRepository and CodeRepository types are the ones
 * RideRepositoryApiFactory and RideProposalRepositoryFactory return. Nothing is held besides the
 * module and the providers, so each get() repeats all six lookups.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.g.drive.DriveProposalUseCase;
import taxi.tap30.driver.domain.repository.CodeRepository;
import taxi.tap30.driver.domain.repository.DriverRepository;
import taxi.tap30.driver.domain.repository.UserRepository;
import taxi.tap30.driver.domain.repository.VehicleRepository;

public final class RideStateUseCaseFactory implements Factory<DriveProposalUseCase> {
  private final ApplicationModule module;

  private final Provider<UseCaseExecutor> originProvider;

  private final Provider<PostExecutionThread> destinationProvider;

  private final Provider<UserRepository> pricingProvider;

  /**
   * Provider of the VehicleRepository passed as the fourth argument.
   */
  private final Provider<VehicleRepository> rideApiProvider;

  /**
   * Provider of the CodeRepository passed as the fifth argument.
   */
  private final Provider<CodeRepository> rideRepositoryProvider;

  /**
   * Provider of the DriverRepository passed as the sixth and last argument.
   */
  private final Provider<DriverRepository> schedulerProvider;

  /**
   * Every parameter has a distinct type, so passing providers in the wrong order fails to compile
   * instead of miswiring the use case.
   */
  public RideStateUseCaseFactory(ApplicationModule module,
      Provider<UseCaseExecutor> originProvider,
      Provider<PostExecutionThread> destinationProvider,
      Provider<UserRepository> pricingProvider,
      Provider<VehicleRepository> rideApiProvider,
      Provider<CodeRepository> rideRepositoryProvider,
      Provider<DriverRepository> schedulerProvider) {
    assert module != null;
    this.module = module;
    assert originProvider != null;
    this.originProvider = originProvider;
    assert destinationProvider != null;
    this.destinationProvider = destinationProvider;
    assert pricingProvider != null;
    this.pricingProvider = pricingProvider;
    assert rideApiProvider != null;
    this.rideApiProvider = rideApiProvider;
    assert rideRepositoryProvider != null;
    this.rideRepositoryProvider = rideRepositoryProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DriveProposalUseCase get() {
    // The providers are called left to right on every call. A null use case from the module raises
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRideFlowUseCase(originProvider.get(), destinationProvider.get(), pricingProvider.get(), rideApiProvider.get(), rideRepositoryProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DriveProposalUseCase> create(ApplicationModule module,
      Provider<UseCaseExecutor> originProvider,
      Provider<PostExecutionThread> destinationProvider,
      Provider<UserRepository> pricingProvider,
      Provider<VehicleRepository> rideApiProvider,
      Provider<CodeRepository> rideRepositoryProvider,
      Provider<DriverRepository> schedulerProvider) {
    return new RideStateUseCaseFactory(module, originProvider, destinationProvider, pricingProvider, rideApiProvider, rideRepositoryProvider, schedulerProvider);
  }
}
