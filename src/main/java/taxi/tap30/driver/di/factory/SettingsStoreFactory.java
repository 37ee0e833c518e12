/*
 * Supplies the ObservableSubject of GpsModuleStatusChangeEvent by calling
 * DriverModule.provideSearchStream on every get(), with no inputs besides the module. The factory
 * stores no instance, so whether callers share one subject is up to the module method.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import taxi.tap30.driver.domain.event.GpsModuleStatusChangeEvent;
import taxi.tap30.driver.domain.subject.ObservableSubject;

public final class SettingsStoreFactory implements Factory<ObservableSubject<GpsModuleStatusChangeEvent>> {
    private final DriverModule module;

    public SettingsStoreFactory(DriverModule driverModule) {
        assert driverModule != null;
        this.module = driverModule;
    }

    @Override
    public ObservableSubject<GpsModuleStatusChangeEvent> get() {
        return provideLocationRepository();
    }

    public ObservableSubject<GpsModuleStatusChangeEvent> provideLocationRepository() {
        // A null result from the module throws a NullPointerException with this message instead of
        // being returned.
        return Preconditions.checkNotNull(this.module.provideSearchStream(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ObservableSubject<GpsModuleStatusChangeEvent>> create(DriverModule driverModule) {
        return new SettingsStoreFactory(driverModule);
    }
}
