/*
 * Supplies ComponentScopes by resolving the AppComponent provider and passing that component to
 * DriverModule.provideComponentScopes() on each get().
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.component.api.AppComponent;
import taxi.tap30.sdk.arch.core.ComponentScopes;

public final class LoggerProvider implements Factory<ComponentScopes> {
  private final DriverModule module;

  private final Provider<AppComponent> appComponent;

  public LoggerProvider(DriverModule module, Provider<AppComponent> appComponent) {
    assert module != null;
    this.module = module;
    assert appComponent != null;
    this.appComponent = appComponent;
  }

  @Override
  public ComponentScopes get() {
    // The AppComponent is requested only when get() runs, not at construction, and a null
    // ComponentScopes throws NullPointerException.
    return Preconditions.checkNotNull(module.provideComponentScopes(appComponent.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComponentScopes> create(DriverModule module,
      Provider<AppComponent> appComponent) {
    return new LoggerProvider(module, appComponent);
  }
}
