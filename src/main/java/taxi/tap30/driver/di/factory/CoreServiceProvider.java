/*
 * Builds an ActiveStatusSaver on each get() by resolving a Context and a DriverRideUseCase from
 * their providers and passing both to DriverModule.provideGpsMonitor(). The static create() wires
 * in the three dependencies the same way the constructor does.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.usecase.DriverRideUseCase;
import taxi.tap30.driver.domain.status.ActiveStatusSaver;

public final class CoreServiceProvider implements Factory<ActiveStatusSaver> {
  private final DriverModule module;

  private final Provider<Context> context;

  private final Provider<DriverRideUseCase> appConfig;

  public CoreServiceProvider(DriverModule module,
      Provider<Context> context,
      Provider<DriverRideUseCase> appConfig) {
    assert module != null;
    this.module = module;
    assert context != null;
    this.context = context;
    assert appConfig != null;
    this.appConfig = appConfig;
  }

  @Override
  public ActiveStatusSaver get() {
    // Both providers are read when get() is called, not at construction, so resolving the Context
    // and use case is deferred until the saver is needed; a null saver throws.
    return Preconditions.checkNotNull(module.provideGpsMonitor(context.get(), appConfig.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActiveStatusSaver> create(DriverModule module,
      Provider<Context> context,
      Provider<DriverRideUseCase> appConfig) {
    return new CoreServiceProvider(module, context, appConfig);
  }
}
