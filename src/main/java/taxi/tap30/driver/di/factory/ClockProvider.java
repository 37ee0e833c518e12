/*
 * Supplies a StatusSubject by forwarding every get() to DriverModule.provideStatusSubject() and
 * checking the result for null.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import taxi.tap30.driver.domain.subject.StatusSubject;

public final class ClockProvider implements Factory<StatusSubject> {
  private final DriverModule module;

  public ClockProvider(DriverModule module) {
    // Assertions run only when the JVM enables them, so otherwise a null module surfaces only as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public StatusSubject get() {
    return Preconditions.checkNotNull(module.provideStatusSubject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatusSubject> create(DriverModule module) {
    return new ClockProvider(module);
  }
}
