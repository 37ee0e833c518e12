/*
 * Supplies a PushTokenRepository with no injected inputs. get() delegates straight to the module's
 * providePushTokenRepository and caches nothing.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import taxi.tap30.driver.domain.repository.PushTokenRepository;

public final class RideRepositoryFactory2 implements Factory<PushTokenRepository> {
  private final ApplicationModule module;

  public RideRepositoryFactory2(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PushTokenRepository get() {
    // A null repository from the module is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.providePushTokenRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushTokenRepository> create(ApplicationModule module) {
    return new RideRepositoryFactory2(module);
  }
}
