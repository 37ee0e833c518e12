/*
 * Creates ReferralPresenter instances for the Dagger graph. createInstance() pulls one
 * GetDriverZone, GetRecentTrips, ReferDriver, ErrorMapper and DriverStatusUseCase from the stored
 * providers, in that order, passes them to the presenter constructor, and then runs the members
 * injector on the new object. get() delegates to createInstance(), so every call yields a separate
 * presenter, and create() is a static way to build the factory.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.ErrorMapper;
import taxi.tap30.driver.domain.driver.GetDriverZone;
import taxi.tap30.driver.domain.driver.GetRecentTrips;
import taxi.tap30.driver.domain.driver.ReferDriver;
import taxi.tap30.driver.usecase.DriverStatusUseCase;

/**
 * This class will create the referral presenter and inject its members.
 *
 */
public final class ReferralPresenterFactory implements Factory<ReferralPresenter> {

    /**
     * Sets injected members after construction, so they are unavailable inside the
     * ReferralPresenter constructor.
     */
    private final MembersInjector<ReferralPresenter> membersInjector;
    private final Provider<GetDriverZone> getDriverZoneProvider;
    private final Provider<GetRecentTrips> getRecentTripsProvider;
    private final Provider<ReferDriver> referDriverProvider;
    private final Provider<ErrorMapper> errorMapperProvider;
    private final Provider<DriverStatusUseCase> driverStatusUseCaseProvider;

    /**
     * No presenter is cached; each call allocates a new one.
     */
    @Override
    public ReferralPresenter get() {
        return createInstance();
    }

    /**
     * Constructs the factory for {@link ReferralPresenter}
     *
     * @param getDriverZoneProvider       provider of {@link GetDriverZone}
     * @param getRecentTripsProvider      provider of {@link GetRecentTrips}
     * @param referDriverProvider         provider of {@link ReferDriver}
     * @param errorMapperProvider         provider of {@link ErrorMapper}
     * @param driverStatusUseCaseProvider provider of {@link DriverStatusUseCase}
     */
    public ReferralPresenterFactory(MembersInjector<ReferralPresenter> membersInjector,
            Provider<GetDriverZone> getDriverZoneProvider,
            Provider<GetRecentTrips> getRecentTripsProvider,
            Provider<ReferDriver> referDriverProvider,
            Provider<ErrorMapper> errorMapperProvider,
            Provider<DriverStatusUseCase> driverStatusUseCaseProvider) {
        // Assertions only run when enabled in the JVM; otherwise a null provider is stored and
        // fails with a NullPointerException in createInstance().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert getDriverZoneProvider != null;
        this.getDriverZoneProvider = getDriverZoneProvider;
        assert getRecentTripsProvider != null;
        this.getRecentTripsProvider = getRecentTripsProvider;
        assert referDriverProvider != null;
        this.referDriverProvider = referDriverProvider;
        assert errorMapperProvider != null;
        this.errorMapperProvider = errorMapperProvider;
        assert driverStatusUseCaseProvider != null;
        this.driverStatusUseCaseProvider = driverStatusUseCaseProvider;
    }

    public ReferralPresenter createInstance() {
        // The argument list must follow the ReferralPresenter constructor's parameter order; the
        // get() calls run left to right, and an exception from one skips the rest and the members
        // injection.
        return MembersInjectors.injectMembers(
                membersInjector,
                new ReferralPresenter(
                        getDriverZoneProvider.get(),
                        getRecentTripsProvider.get(),
                        referDriverProvider.get(),
                        errorMapperProvider.get(),
                        driverStatusUseCaseProvider.get()));
    }

    /**
     * Takes the same six arguments as the constructor and returns the factory as a Factory.
     */
    public static Factory<ReferralPresenter> create(
            MembersInjector<ReferralPresenter> membersInjector,
            Provider<GetDriverZone> getDriverZoneProvider,
            Provider<GetRecentTrips> getRecentTripsProvider,
            Provider<ReferDriver> referDriverProvider,
            Provider<ErrorMapper> errorMapperProvider,
            Provider<DriverStatusUseCase> driverStatusUseCaseProvider) {
        return new ReferralPresenterFactory(membersInjector, getDriverZoneProvider, getRecentTripsProvider, referDriverProvider, errorMapperProvider, driverStatusUseCaseProvider);
    }

}
