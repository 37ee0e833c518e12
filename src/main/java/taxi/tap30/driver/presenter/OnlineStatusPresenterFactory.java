/*
 * Assembles OnlineStatusPresenter objects from two providers. Every create() pulls a
 * GetDriverEntity and a DriverServicesStarter, builds the presenter with them, then passes it
 * through the members injector and returns that same object. get() routes to create(), so no
 * presenter is shared between requests.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.driver.GetDriverEntity;
import taxi.tap30.driver.domain.services.DriverServicesStarter;

public final class OnlineStatusPresenterFactory
        implements Factory<OnlineStatusPresenter> {
    /**
     * Used after construction, so members it sets are not yet present inside the presenter's
     * constructor.
     */
    private final MembersInjector<OnlineStatusPresenter > injector;
    private final Provider<GetDriverEntity> getDriverEntityProvider;
    private final Provider<DriverServicesStarter> driverServicesStarterProvider;
    @Override
    public OnlineStatusPresenter get() {
        return create();
    }
    public OnlineStatusPresenterFactory(MembersInjector<OnlineStatusPresenter > injector,
        Provider<GetDriverEntity> getDriverEntityProvider,
        Provider<DriverServicesStarter> driverServicesStarterProvider
    )
    {
        // Assertions guard against null only when enabled; with them off, a missing provider fails
        // at the first create().
        assert injector != null;
        this.injector=injector;
        assert getDriverEntityProvider != null;
        this.getDriverEntityProvider = getDriverEntityProvider;
        assert driverServicesStarterProvider != null;
        this.driverServicesStarterProvider = driverServicesStarterProvider;
    }
    public OnlineStatusPresenter create() {
        // The driver entity is passed first and the services starter second; each provider is
        // queried once per call.
        return MembersInjectors.injectMembers(
        injector,
        new OnlineStatusPresenter(
            getDriverEntityProvider.get(),
            driverServicesStarterProvider.get()
        )
        );
    }
    /**
     * A convenience entry point equal to the constructor, typed as Factory.
     */
    public static Factory<OnlineStatusPresenter > newProvider(
        MembersInjector<OnlineStatusPresenter > injector,
        Provider<GetDriverEntity> getDriverEntityProvider,
        Provider<DriverServicesStarter> driverServicesStarterProvider
    )
    {
        return new OnlineStatusPresenterFactory(
            injector,
            getDriverEntityProvider,
            driverServicesStarterProvider
        );
    }
}
