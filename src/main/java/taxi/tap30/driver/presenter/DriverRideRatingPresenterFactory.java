/*
 * Creates DriverRideRatingPresenter instances from three providers and a members injector.
 * createInstance() calls get() on the UpdateRideUseCase2, RecordSaver and ActiveStatusSaver
 * providers, in that order, hands the results to the presenter constructor, then lets the members
 * injector set any injected members on the finished object. get() delegates to createInstance(),
 * and create() is a static path to the constructor.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.status.ActiveStatusSaver;
import taxi.tap30.driver.domain.status.RecordSaver;
import taxi.tap30.driver.domain.g.drive.UpdateRideUseCase2;

/**
 * This class will create the driver ride rating presenter and inject its members.
 *
 */
public final class DriverRideRatingPresenterFactory implements Factory<DriverRideRatingPresenter> {

    /**
     * Applied after construction, so members it sets are unavailable in the presenter constructor.
     */
    private final MembersInjector<DriverRideRatingPresenter> membersInjector;
    private final Provider<UpdateRideUseCase2> updateRideUseCase2Provider;
    private final Provider<RecordSaver> recordSaverProvider;
    private final Provider<ActiveStatusSaver> activeStatusSaverProvider;

    /**
     * No instance is kept; every call goes through createInstance() and allocates a new presenter.
     */
    @Override
    public DriverRideRatingPresenter get() {
        return createInstance();
    }


    /**
     * Constructs the factory for {@link DriverRideRatingPresenter}
     *
     * @param updateRideUseCase2Provider provider of {@link UpdateRideUseCase2}
     * @param recordSaverProvider        provider of {@link RecordSaver}
     * @param activeStatusSaverProvider  provider of {@link ActiveStatusSaver}
     */
    public DriverRideRatingPresenterFactory(
            MembersInjector<DriverRideRatingPresenter> membersInjector,
            Provider<UpdateRideUseCase2> updateRideUseCase2Provider,
            Provider<RecordSaver> recordSaverProvider,
            Provider<ActiveStatusSaver> activeStatusSaverProvider) {
        // Enforced only when assertions are enabled; in other runs a null argument is accepted and
        // fails with a NullPointerException inside createInstance().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert updateRideUseCase2Provider != null;
        this.updateRideUseCase2Provider = updateRideUseCase2Provider;
        assert recordSaverProvider != null;
        this.recordSaverProvider = recordSaverProvider;
        assert activeStatusSaverProvider != null;
        this.activeStatusSaverProvider = activeStatusSaverProvider;
    }

    public DriverRideRatingPresenter createInstance() {
        // If any provider throws, the exception propagates out of get() and the members injector
        // is never run.
        return MembersInjectors.injectMembers(
                membersInjector,
                new DriverRideRatingPresenter(
                        updateRideUseCase2Provider.get(),
                        recordSaverProvider.get(),
                        activeStatusSaverProvider.get()));
    }

    public static Factory<DriverRideRatingPresenter> create(
            MembersInjector<DriverRideRatingPresenter> membersInjector,
            Provider<UpdateRideUseCase2> updateRideUseCase2Provider,
            Provider<RecordSaver> recordSaverProvider,
            Provider<ActiveStatusSaver> activeStatusSaverProvider) {
        return new DriverRideRatingPresenterFactory(membersInjector, updateRideUseCase2Provider, recordSaverProvider, activeStatusSaverProvider);
    }

}
