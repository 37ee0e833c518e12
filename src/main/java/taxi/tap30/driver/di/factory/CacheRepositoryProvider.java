/*
 * Supplies a RateSubject by calling DriverModule.provideClock() on the stored module for each
 * get(), so the module decides whether instances are shared.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import taxi.tap30.driver.domain.subject.RateSubject;

public final class CacheRepositoryProvider implements Factory<RateSubject> {
  private final DriverModule module;

  public CacheRepositoryProvider(DriverModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RateSubject get() {
    // A null from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(module.provideClock(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RateSubject> create(DriverModule module) {
    return new CacheRepositoryProvider(module);
  }
}
