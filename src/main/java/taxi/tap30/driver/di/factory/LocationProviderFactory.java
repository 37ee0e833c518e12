/*
 * Supplies a ProfileRepository that needs no injected inputs. get() calls the module's
 * provideLocationProvider, caches nothing, and turns a null result into NullPointerException.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import taxi.tap30.driver.domain.profile.ProfileRepository;

public final class LocationProviderFactory implements Factory<ProfileRepository> {
  private final ApplicationModule module;

  public LocationProviderFactory(ApplicationModule module) {
    // This check runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ProfileRepository get() {
    return Preconditions.checkNotNull(
        module.provideLocationProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileRepository> create(ApplicationModule module) {
    return new LocationProviderFactory(module);
  }
}
