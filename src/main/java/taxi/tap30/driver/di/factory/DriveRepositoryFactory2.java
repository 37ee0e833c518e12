/*
 * Supplies the UserRepository binding. Each get() reads a DriveApi from its provider and passes it
 * to ApplicationModule.provideDriveRepository, which wraps it in a new DriveRepository.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import taxi.tap30.api.DriveApi;
import taxi.tap30.driver.domain.repository.UserRepository;

public final class DriveRepositoryFactory2 implements Factory<UserRepository> {

    private final ApplicationModule module;

    private final Provider<DriveApi> driveApi;

    public DriveRepositoryFactory2(
            ApplicationModule module,
            Provider<DriveApi> driveApi) {
        assert module != null;
        this.module = module;
        assert driveApi != null;
        this.driveApi = driveApi;
    }

    @Override
    public UserRepository get() {
        // The DriveApi provider is read on every call, so two get() calls give two repositories; a
        // null return throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideDriveRepository(driveApi.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserRepository> create(
            ApplicationModule module,
            Provider<DriveApi> driveApi) {
        return new DriveRepositoryFactory2(module, driveApi);
    }

}
