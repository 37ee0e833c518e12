/*
 * Supplies a SettingsRepository by delegating each get() to DriverModule.provideDriverSource() and
 * rejecting a null return.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import taxi.tap30.driver.domain.repository.SettingsRepository;

public final class UserSessionProvider implements Factory<SettingsRepository> {
  private final DriverModule module;

  public UserSessionProvider(DriverModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingsRepository get() {
    // No instance is kept here, so whether callers share one repository is up to the module.
    return Preconditions.checkNotNull(module.provideDriverSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsRepository> create(DriverModule module) {
    return new UserSessionProvider(module);
  }
}
