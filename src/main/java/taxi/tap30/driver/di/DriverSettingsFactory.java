/*
 * A Dagger factory whose get returns the StartableHandler from AppModule.provideEmptyHandler,
 * asking the module again on every call. checkNotNull makes a null module result throw a
 * NullPointerException.
 */
package taxi.tap30.driver.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverSettingsFactory implements Factory {
  private final AppModule component;

  @Override
  public Object get() {
    return provideDriverSettings();
  }

  public DriverSettingsFactory(AppModule component) {
    assert component != null;
    this.component = component;
  }

  public StartableHandler provideDriverSettings() {
    return Preconditions.checkNotNull(component.provideEmptyHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call returns a new factory for the module.
   */
  public static Factory<StartableHandler> create(AppModule component) {
    return new DriverSettingsFactory(component);
  }
}
