/*
 * Supplies DriveApi by calling ApplicationModule.provideDriveApi with the Retrofit read from its
 * provider at each get(). Every call creates a new Retrofit proxy, and none is kept.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

import taxi.tap30.api.DriveApi;

public final class DriveApiFactory2 implements Factory<DriveApi> {

    private final ApplicationModule module;

    private final Provider<Retrofit> retrofitProvider;

    public DriveApiFactory2(
            ApplicationModule module,
            Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DriveApi get() {
        // A null result is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideDriveApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DriveApi> create(
            ApplicationModule module,
            Provider<Retrofit> retrofitProvider) {
        return new DriveApiFactory2(module, retrofitProvider);
    }

}
