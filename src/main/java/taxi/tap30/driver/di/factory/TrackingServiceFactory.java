/*
 * Supplies a DriverStatusUseCase from DriverReportModule.createDefaultConfig, which takes no
 * arguments. The factory therefore holds only the module and needs no providers, and a null result
 * becomes a NullPointerException.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import taxi.tap30.driver.usecase.DriverStatusUseCase;

public final class TrackingServiceFactory implements Factory<DriverStatusUseCase> {
  private final DriverReportModule module;

  public TrackingServiceFactory(DriverReportModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DriverStatusUseCase get() {
    return Preconditions.checkNotNull(
        module.createDefaultConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DriverStatusUseCase> create(DriverReportModule module) {
    return new TrackingServiceFactory(module);
  }
}
