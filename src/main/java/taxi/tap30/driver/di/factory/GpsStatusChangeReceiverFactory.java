/*
 * Supplies a GpsStatusChangeReceiver by passing a LocationManager and an ObservableSubject of
 * GpsModuleStatusChangeEvent, each taken from a provider, to
 * DriverModule.provideGpsStatusReceiver. The constructor or create() stores the module and the
 * providers. Each get() calls provideGpsStatusChangeReceiver(), which reads both providers and
 * calls the module on every request; nothing is cached here.
 */
package taxi.tap30.driver.di.factory;

import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.event.GpsModuleStatusChangeEvent;
import taxi.tap30.driver.domain.subject.ObservableSubject;
import taxi.tap30.driver.receiver.GpsStatusChangeReceiver;

public final class GpsStatusChangeReceiverFactory implements Factory<GpsStatusChangeReceiver> {
    private final DriverModule module;
    private final Provider<LocationManager> locationManagerProvider;
    private final Provider<ObservableSubject<GpsModuleStatusChangeEvent>> locationRepositoryProvider;

    public GpsStatusChangeReceiverFactory(DriverModule driverModule,
                                          Provider<LocationManager> provider,
                                          Provider<ObservableSubject<GpsModuleStatusChangeEvent>> provider2) {
        // Checked only when assertions are enabled; with them off, a null provider fails on its
        // first get() call instead.
        assert driverModule != null;
        this.module = driverModule;
        assert provider != null;
        this.locationManagerProvider = provider;
        assert provider2 != null;
        this.locationRepositoryProvider = provider2;
    }

    @Override
    public GpsStatusChangeReceiver get() {
        return provideGpsStatusChangeReceiver();
    }

    /**
     * A null module result raises a NullPointerException with the message below rather than
     * returning null. Whether callers share one receiver depends only on what the module and the
     * subject provider return.
     */
    public GpsStatusChangeReceiver provideGpsStatusChangeReceiver() {
        return Preconditions.checkNotNull(this.module.provideGpsStatusReceiver(this.locationManagerProvider.get(), this.locationRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GpsStatusChangeReceiver> create(DriverModule driverModule,
                                                           Provider<LocationManager> provider,
                                                           Provider<ObservableSubject<GpsModuleStatusChangeEvent>> provider2) {
        return new GpsStatusChangeReceiverFactory(driverModule, provider, provider2);
    }
}
