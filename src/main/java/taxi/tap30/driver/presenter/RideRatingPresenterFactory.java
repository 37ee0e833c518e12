/*
 * Creates RideRatingPresenter instances from seven providers and a members injector.
 * createInstance() asks each provider once, in the order UpdateRideUseCase2, FetchDriveUseCase,
 * RecordSaver, ActiveStatusSaver, RideReceiptItemsMapper, ErrorMapper, ThreadSwitchedQueryUseCase,
 * passes the results to the presenter constructor, then lets the members injector set injected
 * members on it. get() delegates to createInstance(), create() is a static path to the
 * constructor, and the final fields are written only in that constructor.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.ErrorMapper;
import taxi.tap30.driver.domain.status.ActiveStatusSaver;
import taxi.tap30.driver.domain.status.RecordSaver;
import taxi.tap30.driver.domain.g.drive.FetchDriveUseCase;
import taxi.tap30.driver.domain.g.drive.UpdateRideUseCase2;
import taxi.tap30.driver.mapper.RideReceiptItemsMapper;
import taxi.tap30.driver.usecase.ThreadSwitchedQueryUseCase;

/**
 * This class will create the ride rating presenter and inject its members.
 *
 */
public final class RideRatingPresenterFactory implements Factory<RideRatingPresenter> {
    /**
     * Runs after construction, so members it sets are still unset inside the RideRatingPresenter
     * constructor.
     */
    private final MembersInjector<RideRatingPresenter> membersInjector;
    private final Provider<UpdateRideUseCase2> updateRideUseCase2Provider;
    private final Provider<FetchDriveUseCase> fetchDriveUseCaseProvider;
    private final Provider<RecordSaver> recordSaverProvider;
    private final Provider<ActiveStatusSaver> activeStatusSaverProvider;
    /**
     * Like the other providers, it is asked for a RideReceiptItemsMapper once per created
     * presenter.
     */
    private final Provider<RideReceiptItemsMapper> rideReceiptItemsMapperProvider;
    private final Provider<ErrorMapper> errorMapperProvider;
    /**
     * Last presenter constructor argument; adding a dependency means adding a field, a constructor
     * parameter and assignment, a create() parameter and a createInstance() argument at the
     * matching position.
     */
    private final Provider<ThreadSwitchedQueryUseCase> threadSwitchedQueryUseCaseProvider;


    /**
     * Each call returns a new presenter; nothing is cached here.
     */
    @Override
    public RideRatingPresenter get() {
        return createInstance();
    }

    /**
     * Constructs the factory for {@link RideRatingPresenter}
     *
     * @param updateRideUseCase2Provider         provider of {@link UpdateRideUseCase2}
     * @param fetchDriveUseCaseProvider          provider of {@link FetchDriveUseCase}
     * @param recordSaverProvider                provider of {@link RecordSaver}
     * @param activeStatusSaverProvider          provider of {@link ActiveStatusSaver}
     * @param rideReceiptItemsMapperProvider     provider of {@link RideReceiptItemsMapper}
     * @param errorMapperProvider                provider of {@link ErrorMapper}
     * @param threadSwitchedQueryUseCaseProvider provider of {@link ThreadSwitchedQueryUseCase}
     */
    public RideRatingPresenterFactory(MembersInjector<RideRatingPresenter> membersInjector,
            Provider<UpdateRideUseCase2> updateRideUseCase2Provider,
            Provider<FetchDriveUseCase> fetchDriveUseCaseProvider,
            Provider<RecordSaver> recordSaverProvider,
            Provider<ActiveStatusSaver> activeStatusSaverProvider,
            Provider<RideReceiptItemsMapper> rideReceiptItemsMapperProvider,
            Provider<ErrorMapper> errorMapperProvider,
            Provider<ThreadSwitchedQueryUseCase> threadSwitchedQueryUseCaseProvider) {

        // Checked only when the JVM enables assertions; otherwise a null argument is stored and a
        // NullPointerException surfaces from createInstance().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert updateRideUseCase2Provider != null;
        this.updateRideUseCase2Provider = updateRideUseCase2Provider;
        assert fetchDriveUseCaseProvider != null;
        this.fetchDriveUseCaseProvider = fetchDriveUseCaseProvider;
        assert recordSaverProvider != null;
        this.recordSaverProvider = recordSaverProvider;
        assert activeStatusSaverProvider != null;
        this.activeStatusSaverProvider = activeStatusSaverProvider;
        assert rideReceiptItemsMapperProvider != null;
        this.rideReceiptItemsMapperProvider = rideReceiptItemsMapperProvider;
        assert errorMapperProvider != null;
        this.errorMapperProvider = errorMapperProvider;
        assert threadSwitchedQueryUseCaseProvider != null;
        this.threadSwitchedQueryUseCaseProvider = threadSwitchedQueryUseCaseProvider;
    }

    public RideRatingPresenter createInstance() {
        // Arguments are evaluated left to right, so updateRideUseCase2Provider is asked first and
        // threadSwitchedQueryUseCaseProvider last; if any provider throws, the later ones are
        // skipped and no presenter is returned or injected.
        return MembersInjectors.injectMembers(
                membersInjector,
                new RideRatingPresenter(
                        updateRideUseCase2Provider.get(),
                        fetchDriveUseCaseProvider.get(),
                        recordSaverProvider.get(),
                        activeStatusSaverProvider.get(),
                        rideReceiptItemsMapperProvider.get(),
                        errorMapperProvider.get(),
                        threadSwitchedQueryUseCaseProvider.get()));
    }


    /**
     * Same eight parameters in the same order as the constructor; the result is visible only as
     * Factory.
     */
    public static Factory<RideRatingPresenter> create(
            MembersInjector<RideRatingPresenter> membersInjector,
            Provider<UpdateRideUseCase2> updateRideUseCase2Provider,
            Provider<FetchDriveUseCase> fetchDriveUseCaseProvider,
            Provider<RecordSaver> recordSaverProvider,
            Provider<ActiveStatusSaver> activeStatusSaverProvider,
            Provider<RideReceiptItemsMapper> rideReceiptItemsMapperProvider,
            Provider<ErrorMapper> errorMapperProvider,
            Provider<ThreadSwitchedQueryUseCase> threadSwitchedQueryUseCaseProvider) {
        return new RideRatingPresenterFactory(membersInjector, updateRideUseCase2Provider, fetchDriveUseCaseProvider, recordSaverProvider, activeStatusSaverProvider, rideReceiptItemsMapperProvider, errorMapperProvider, threadSwitchedQueryUseCaseProvider);
    }

}
