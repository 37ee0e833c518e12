/*
 * Yields a UserRepository by passing the DriveApi from its provider to
 * DataModule.provideDriveRemote. DriveApiProvider.create returns a Factory<DriveApi> of exactly
 * the shape this constructor takes, so the two chain Retrofit to DriveApi to UserRepository.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.api.DriveApi;

import taxi.tap30.driver.domain.repository.UserRepository;

/**
 * <p>
 * Factory for producing instances of {@link UserRepository} annotated with
 * {@link DataModule#provideDriveRemote(DriveApi)}.
 */
public final class DriveRepositoryProvider implements Factory {
  private final DataModule module;

  private final Provider<DriveApi> driveApi;

  @Override
  public Object get() {
    return provideDriveRepository();
  }

  public DriveRepositoryProvider(DataModule module, Provider<DriveApi> driveApi) {
    assert module != null;
    this.module = module;
    assert driveApi != null;
    this.driveApi = driveApi;
  }

  public UserRepository provideDriveRepository() {
    // A null from provideDriveRemote is turned into a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(module.provideDriveRemote(driveApi.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(DataModule module, Provider<DriveApi> driveApi) {
    return new DriveRepositoryProvider(module, driveApi);
  }
}
