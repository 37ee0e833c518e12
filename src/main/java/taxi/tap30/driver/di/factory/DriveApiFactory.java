/*
 * Exposes DataModule2.createDriveApi as a Dagger factory. Each get() reads the Retrofit provider,
 * asks the module for a DriveApi proxy, and throws NullPointerException with the message below if
 * the module returns null.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import taxi.tap30.api.DriveApi;

public final class DriveApiFactory implements Factory {

    private final DataModule2 module;

    private final Provider<Retrofit> retrofitProvider;

    public DriveApiFactory(DataModule2 module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        return provideDriveApi();
    }

    public DriveApi provideDriveApi() {
        // This factory can serve as the api provider of DriveRepositoryFactory, whose create takes
        // a Provider<DriveApi>.
        DriveApi provided = module.createDriveApi(retrofitProvider.get());
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DriveApi> create(DataModule2 module,
            Provider<Retrofit> retrofitProvider) {
        return new DriveApiFactory(module, retrofitProvider);
    }
}
