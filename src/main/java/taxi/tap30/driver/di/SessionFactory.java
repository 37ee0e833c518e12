/*
 * A Dagger factory that returns the StartableTask produced by AppModule.provideEmptyCallback on
 * each get. If the module returns null, checkNotNull throws a NullPointerException.
 */
package taxi.tap30.driver.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionFactory implements Factory {
  private final AppModule component;

  @Override
  public Object get() {
    return provideSession();
  }

  public SessionFactory(AppModule component) {
    assert component != null;
    this.component = component;
  }

  public StartableTask provideSession() {
    return Preconditions.checkNotNull(component.provideEmptyCallback(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory wrapping the module.
   */
  public static Factory<StartableTask> create(AppModule component) {
    return new SessionFactory(component);
  }
}
