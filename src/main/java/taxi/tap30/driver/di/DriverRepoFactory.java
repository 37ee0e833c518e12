/*
 * A Dagger factory that yields the ViewPassThrough built by AppModule.provideViewIdentity,
 * separate from the one built by provideViewFallback. A null result raises a NullPointerException
 * through checkNotNull.
 */
package taxi.tap30.driver.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import taxi.tap30.driver.server.modifier.ViewPassThrough;

public final class DriverRepoFactory implements Factory {
  private final AppModule component;

  @Override
  public Object get() {
    return provideRepo();
  }

  public DriverRepoFactory(AppModule component) {
    assert component != null;
    this.component = component;
  }

  public ViewPassThrough provideRepo() {
    return Preconditions.checkNotNull(component.provideViewIdentity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module in a fresh factory each call.
   */
  public static Factory<ViewPassThrough> create(AppModule component) {
    return new DriverRepoFactory(component);
  }
}
