/*
 * Obtains its EventReporter from DriverModule rather than ApplicationModule, calling
 * provideRingtoneCache on each get() with no injected inputs.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import taxi.tap30.driver.analytics.EventReporter;

public final class SessionFactory implements Factory<EventReporter> {
  private final DriverModule module;

  public SessionFactory(DriverModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EventReporter get() {
    // A null reporter is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRingtoneCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventReporter> create(DriverModule module) {
    return new SessionFactory(module);
  }
}
