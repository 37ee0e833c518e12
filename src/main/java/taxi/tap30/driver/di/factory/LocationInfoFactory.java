/*
 * Supplies GetGpsStatus by calling DriverModule.provideGpsStatus with a UseCaseExecutor, a
 * PostExecutionThread and a LocationManager read from three providers. The constructor or create()
 * keeps the module and the providers. Each get() goes through provideLocationInfo(), which reads
 * the providers again and calls the module again, so this factory keeps no instance of its own
 * between requests.
 */
package taxi.tap30.driver.di.factory;

import android.location.LocationManager;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.driver.GetGpsStatus;

public final class LocationInfoFactory implements Factory<GetGpsStatus> {
    private final DriverModule module;
    private final Provider<UseCaseExecutor> appContextProvider;
    private final Provider<PostExecutionThread> settingsProvider;
    private final Provider<LocationManager> locationManagerProvider;

    public LocationInfoFactory(DriverModule driverModule,
                               Provider<UseCaseExecutor> provider,
                               Provider<PostExecutionThread> provider2,
                               Provider<LocationManager> provider3) {
        // These asserts only take effect with assertions enabled; otherwise a null provider is
        // kept and throws a NullPointerException when get() first reads it.
        assert driverModule != null;
        this.module = driverModule;
        assert provider != null;
        this.appContextProvider = provider;
        assert provider2 != null;
        this.settingsProvider = provider2;
        assert provider3 != null;
        this.locationManagerProvider = provider3;
    }

    @Override
    public GetGpsStatus get() {
        return provideLocationInfo();
    }

    public GetGpsStatus provideLocationInfo() {
        // The argument order follows the module method's parameters. checkNotNull turns a null
        // result into a NullPointerException with the given message.
        return Preconditions.checkNotNull(this.module.provideGpsStatus(this.appContextProvider.get(), this.settingsProvider.get(), this.locationManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GetGpsStatus> create(DriverModule driverModule,
                                               Provider<UseCaseExecutor> provider,
                                               Provider<PostExecutionThread> provider2,
                                               Provider<LocationManager> provider3) {
        return new LocationInfoFactory(driverModule, provider, provider2, provider3);
    }
}
