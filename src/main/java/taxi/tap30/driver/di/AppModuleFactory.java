/*
 * A Dagger factory that yields an AppComponent by passing the Application, taken from the provider
 * on each get, to AppModule.provideAppComponent. get delegates to provideAppInitializer, which
 * throws a NullPointerException if the module returns null.
 */
package taxi.tap30.driver.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModuleFactory implements Factory {
  private final AppModule component;
  private final Provider<Application> applicationProvider;

  @Override
  public Object get() {
    return provideAppInitializer();
  }

  public AppModuleFactory(
      AppModule component, Provider<Application> applicationProvider) {
    // These asserts run only when assertions are enabled; otherwise null arguments are stored
    // silently.
    assert component != null;
    this.component = component;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public AppComponent provideAppInitializer() {
    return Preconditions.checkNotNull(component.provideAppComponent(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static entry point that builds a new factory on each call, with no caching.
   */
  public static Factory<AppComponent> create(
      AppModule component, Provider<Application> applicationProvider) {
    return new AppModuleFactory(component, applicationProvider);
  }
}
