/*
 * Supplies an UpdateRideUseCase2. get() reads a UseCaseExecutor, a PostExecutionThread and a
 * VehicleRepository from its providers and passes them to DriverModule2.provideProposalUseCase,
 * which builds a new UpdateRideUseCase2 from them. Because that module always constructs a new
 * object, each get() returns a distinct instance and the null check does not fire with the module
 * as shown.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import javax.inject.Provider;

import taxi.tap30.driver.domain.g.drive.UpdateRideUseCase2;
import taxi.tap30.driver.domain.repository.VehicleRepository;

public final class ProposalUseCaseFactory2 implements Factory<UpdateRideUseCase2> {
  private final DriverModule2 module;

  private final Provider<UseCaseExecutor> threadSchedulerProvider;

  private final Provider<PostExecutionThread> remoteConfigProvider;

  /**
   * Supplies the VehicleRepository handed to UpdateRideUseCase2 as its third argument; a
   * RideDataSourceFactory produces this type from a RideApi.
   */
  private final Provider<VehicleRepository> rideDataSourceProvider;

  public ProposalUseCaseFactory2(
      DriverModule2 module,
      Provider<UseCaseExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> remoteConfigProvider,
      Provider<VehicleRepository> rideDataSourceProvider) {
    // Null checks here apply only when assertions are enabled; otherwise a null provider fails on
    // the first get().
    assert module != null;
    this.module = module;
    assert threadSchedulerProvider != null;
    this.threadSchedulerProvider = threadSchedulerProvider;
    assert remoteConfigProvider != null;
    this.remoteConfigProvider = remoteConfigProvider;
    assert rideDataSourceProvider != null;
    this.rideDataSourceProvider = rideDataSourceProvider;
  }

  @Override
  public UpdateRideUseCase2 get() {
    // The three providers are read in executor, post-execution thread, repository order on every
    // call.
    return Preconditions.checkNotNull(
        module.provideProposalUseCase(
            threadSchedulerProvider.get(), remoteConfigProvider.get(), rideDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateRideUseCase2> create(
      DriverModule2 module,
      Provider<UseCaseExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> remoteConfigProvider,
      Provider<VehicleRepository> rideDataSourceProvider) {
    return new ProposalUseCaseFactory2(
        module, threadSchedulerProvider, remoteConfigProvider, rideDataSourceProvider);
  }
}
