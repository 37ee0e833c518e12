/*
 * Obtains an Android LocationManager by passing a Context from its provider to
 * DriverModule.provideLocationManager(). The context is looked up on every get() call.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;
import android.location.LocationManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationManagerFactory implements Factory<LocationManager> {
    private final DriverModule module;
    private final Provider<Context> context;

    public LocationManagerFactory(DriverModule module, Provider<Context> context) {
        assert module != null;
        this.module = module;
        assert context != null;
        // Only checked when assertions are enabled; otherwise a null provider fails at
        // context.get() inside get().
        this.context = context;
    }

    @Override
    public LocationManager get() {
        // If the module returns null, get() throws NullPointerException rather than returning
        // null.
        return Preconditions.checkNotNull(module.provideLocationManager(context.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LocationManager> create(DriverModule module, Provider<Context> context) {
        return new LocationManagerFactory(module, context);
    }
}
