/*
 * Supplies a UserRepository by reading a DriveApi from its provider and passing it to
 * DataModule2.provideDriveDataSource, which builds a new DriveRepository around it. The module
 * result is checked for null on every get().
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.api.DriveApi;
import taxi.tap30.driver.domain.repository.UserRepository;

public final class DriveRepositoryFactory implements Factory {

    private final DataModule2 module;

    private final Provider<DriveApi> apiProvider;

    public DriveRepositoryFactory(DataModule2 module, Provider<DriveApi> apiProvider) {
        assert module != null;
        this.module = module;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        return provideDriveRepository();
    }

    public UserRepository provideDriveRepository() {
        // The api provider is read here rather than in the constructor, so no DriveApi is obtained
        // until a repository is first requested.
        UserRepository provided =
        this.module.provideDriveDataSource(apiProvider.get());
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserRepository> create(DataModule2 module,
            Provider<DriveApi> apiProvider) {
        return new DriveRepositoryFactory(module, apiProvider);
    }
}
