/*
 * Supplies RideGuidePresenter instances. Each create() reads the drive-details and driver-location
 * use cases from the two providers, constructs the presenter with them, and applies the stored
 * members injector to it. The factory keeps no presenter, so get() and create() each return a new
 * one.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.g.drive.GetDriveDetailsUseCase;
import taxi.tap30.driver.domain.location.GetDriverLocation;

public final class RideGuidePresenterFactory
        implements Factory<RideGuidePresenter> {
    /**
     * Members injection happens only after the constructor, so injected members are unset during
     * construction.
     */
    private final MembersInjector<RideGuidePresenter > injector;
    private final Provider<GetDriveDetailsUseCase> getDriveDetailsUseCaseProvider;
    private final Provider<GetDriverLocation> getDriverLocationProvider;
    @Override
    public RideGuidePresenter get() {
        return create();
    }
    public RideGuidePresenterFactory(MembersInjector<RideGuidePresenter > injector,
        Provider<GetDriveDetailsUseCase> getDriveDetailsUseCaseProvider,
        Provider<GetDriverLocation> getDriverLocationProvider
    )
    {
        // Assertions catch null arguments only when enabled; otherwise the null is stored and
        // fails on first use in create().
        assert injector != null;
        this.injector=injector;
        assert getDriveDetailsUseCaseProvider != null;
        this.getDriveDetailsUseCaseProvider = getDriveDetailsUseCaseProvider;
        assert getDriverLocationProvider != null;
        this.getDriverLocationProvider = getDriverLocationProvider;
    }
    public RideGuidePresenter create() {
        return MembersInjectors.injectMembers(
        injector,
        new RideGuidePresenter(
            getDriveDetailsUseCaseProvider.get(),
            getDriverLocationProvider.get()
        )
        );
    }
    public static Factory<RideGuidePresenter > newProvider(
        MembersInjector<RideGuidePresenter > injector,
        Provider<GetDriveDetailsUseCase> getDriveDetailsUseCaseProvider,
        Provider<GetDriverLocation> getDriverLocationProvider
    )
    {
        // Same effect as the constructor, returned as a Factory.
        return new RideGuidePresenterFactory(
            injector,
            getDriveDetailsUseCaseProvider,
            getDriverLocationProvider
        );
    }
}
