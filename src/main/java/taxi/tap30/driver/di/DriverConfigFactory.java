/*
 * A Dagger factory for ViewPassThrough that calls AppModule.provideViewFallback on every get. A
 * null module result makes checkNotNull throw instead of returning.
 */
package taxi.tap30.driver.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import taxi.tap30.driver.server.modifier.ViewPassThrough;

public final class DriverConfigFactory implements Factory {
  private final AppModule component;

  @Override
  public Object get() {
    return provideConfig();
  }

  public DriverConfigFactory(AppModule component) {
    assert component != null;
    this.component = component;
  }

  public ViewPassThrough provideConfig() {
    return Preconditions.checkNotNull(component.provideViewFallback(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A new factory is made for every call; nothing is cached here.
   */
  public static Factory<ViewPassThrough> create(AppModule component) {
    return new DriverConfigFactory(component);
  }
}
