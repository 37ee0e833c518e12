/*
 * Supplies a BooleanSaver by resolving a DriverRideUseCase from its provider and passing it to
 * DriverModule.provideAllServicesScheduler() on each get().
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.usecase.DriverRideUseCase;
import taxi.tap30.driver.domain.status.BooleanSaver;

public final class PreferenceStoreProvider implements Factory<BooleanSaver> {
  private final DriverModule module;

  private final Provider<DriverRideUseCase> appConfig;

  public PreferenceStoreProvider(DriverModule module,
      Provider<DriverRideUseCase> appConfig) {
    assert module != null;
    this.module = module;
    assert appConfig != null;
    this.appConfig = appConfig;
  }

  @Override
  public BooleanSaver get() {
    // The DriverRideUseCase is read at call time rather than stored, and a null saver from the
    // module throws NullPointerException.
    return Preconditions.checkNotNull(module.provideAllServicesScheduler(appConfig.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BooleanSaver> create(DriverModule module,
      Provider<DriverRideUseCase> appConfig) {
    return new PreferenceStoreProvider(module, appConfig);
  }
}
