/*
 * Supplies a GetRevenue. get() reads a UseCaseExecutor, a PostExecutionThread and a RideDataStore
 * from three providers and passes them to RevenueModule.createRevenueSummaryUseCase. Unlike
 * ProfileUseCaseFactory, which uses the same module class, this factory takes no DriverRepository.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import javax.inject.Provider;

import taxi.tap30.driver.domain.datastore.RideDataStore;
import taxi.tap30.driver.domain.driver.GetRevenue;

public final class SettingsUseCaseFactory implements Factory<GetRevenue> {
  private final RevenueModule module;

  /**
   * Despite its name, this provider yields the RideDataStore passed as the last argument.
   */
  private final Provider<RideDataStore> settingsProvider;

  private final Provider<PostExecutionThread> remoteConfigProvider;

  private final Provider<UseCaseExecutor> threadSchedulerProvider;

  public SettingsUseCaseFactory(
      RevenueModule module,
      Provider<UseCaseExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> remoteConfigProvider,
      Provider<RideDataStore> settingsProvider) {
    // Null checks here depend on assertions being enabled.
    assert module != null;
    this.module = module;
    assert threadSchedulerProvider != null;
    this.threadSchedulerProvider = threadSchedulerProvider;
    assert remoteConfigProvider != null;
    this.remoteConfigProvider = remoteConfigProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GetRevenue get() {
    // Each get() reads all three providers again and rejects a null module result with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.createRevenueSummaryUseCase(
            threadSchedulerProvider.get(), remoteConfigProvider.get(), settingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetRevenue> create(
      RevenueModule module,
      Provider<UseCaseExecutor> threadSchedulerProvider,
      Provider<PostExecutionThread> remoteConfigProvider,
      Provider<RideDataStore> settingsProvider) {
    return new SettingsUseCaseFactory(
        module, threadSchedulerProvider, remoteConfigProvider, settingsProvider);
  }
}
