/*
 * Builds an IdleStatusSaver by resolving a Context and a DriverRideUseCase from their providers
 * and passing both to DriverModule.provideInternetMonitor() whenever get() runs. It takes the same
 * inputs as the factory that produces ActiveStatusSaver and differs only in the module method it
 * calls.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.usecase.DriverRideUseCase;
import taxi.tap30.driver.domain.status.IdleStatusSaver;

public final class SettingsRepositoryProvider implements Factory<IdleStatusSaver> {
  private final DriverModule module;

  private final Provider<Context> context;

  private final Provider<DriverRideUseCase> appConfig;

  public SettingsRepositoryProvider(DriverModule module,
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
  public IdleStatusSaver get() {
    // The Context is resolved before the DriverRideUseCase because Java evaluates arguments left
    // to right; a null saver throws.
    return Preconditions.checkNotNull(module.provideInternetMonitor(context.get(), appConfig.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IdleStatusSaver> create(DriverModule module,
      Provider<Context> context,
      Provider<DriverRideUseCase> appConfig) {
    return new SettingsRepositoryProvider(module, context, appConfig);
  }
}
