/*
 * Supplies the ProfileRepository from DataModule.provideLocalStore, which needs no inputs, so only
 * the module is held.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import taxi.tap30.driver.domain.profile.ProfileRepository;

/**
 * <p>
 * Factory for producing instances of {@link ProfileRepository} annotated with
 * {@link DataModule#provideLocalStore()}.
 */
public final class LocationRepositoryProvider implements Factory {
  private final DataModule module;

  @Override
  public Object get() {
    return provideLocationRepository();
  }

  public LocationRepositoryProvider(DataModule module) {
    assert module != null;
    this.module = module;
  }

  public ProfileRepository provideLocationRepository() {
    // Each call asks the module again, and a null return throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideLocalStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileRepository> create(DataModule module) {
    return new LocationRepositoryProvider(module);
  }
}
