/*
 * Creates LastActiveDrivePresenter instances. Each create() takes one value from the active-drive
 * provider and one from the driver-location provider, constructs the presenter with them in that
 * order, and runs the stored members injector on it before returning it. No instance is reused
 * between calls.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.g.drive.GetActiveDriveUseCase;
import taxi.tap30.driver.domain.location.GetDriverLocation;

public final class LastActiveDrivePresenterFactory
        implements Factory<LastActiveDrivePresenter> {
    /**
     * Applied after the constructor returns, so injected members are unavailable during
     * construction.
     */
    private final MembersInjector<LastActiveDrivePresenter > injector;
    private final Provider<GetActiveDriveUseCase> getActiveDriveUseCaseProvider;
    private final Provider<GetDriverLocation> getDriverLocationProvider;
    @Override
    public LastActiveDrivePresenter get() {
        return create();
    }
    public LastActiveDrivePresenterFactory(MembersInjector<LastActiveDrivePresenter > injector,
        Provider<GetActiveDriveUseCase> getActiveDriveUseCaseProvider,
        Provider<GetDriverLocation> getDriverLocationProvider
    )
    {
        // These null checks are active only with assertions enabled; otherwise a null slips
        // through and fails on the first create().
        assert injector != null;
        this.injector=injector;
        assert getActiveDriveUseCaseProvider != null;
        this.getActiveDriveUseCaseProvider = getActiveDriveUseCaseProvider;
        assert getDriverLocationProvider != null;
        this.getDriverLocationProvider = getDriverLocationProvider;
    }
    public LastActiveDrivePresenter create() {
        // Both providers are asked once per call: first the drive use case, then the location.
        return MembersInjectors.injectMembers(
        injector,
        new LastActiveDrivePresenter(
            getActiveDriveUseCaseProvider.get(),
            getDriverLocationProvider.get()
        )
        );
    }
    public static Factory<LastActiveDrivePresenter > newProvider(
        MembersInjector<LastActiveDrivePresenter > injector,
        Provider<GetActiveDriveUseCase> getActiveDriveUseCaseProvider,
        Provider<GetDriverLocation> getDriverLocationProvider
    )
    {
        // Same as the constructor, returned as the Factory interface.
        return new LastActiveDrivePresenterFactory(
            injector,
            getActiveDriveUseCaseProvider,
            getDriverLocationProvider
        );
    }
}
