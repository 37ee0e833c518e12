/*
 * Builds DrivePresenter objects for the Dagger graph from six use-case and helper providers plus a
 * members injector. get() and createInstance() give the same kind of result: a new presenter built
 * from one get() on each provider, then passed through the members injector. The static create()
 * method only forwards to the constructor, so callers may use either to obtain a factory, and the
 * final fields are set once there.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.ErrorMapper;
import taxi.tap30.driver.domain.status.RecordSaver;
import taxi.tap30.driver.domain.g.drive.FetchDriveUseCase;
import taxi.tap30.driver.domain.g.drive.SaveRideLocationUseCase;
import taxi.tap30.driver.domain.g.drive.UpdateRideUseCase;
import taxi.tap30.driver.usecase.ThreadSwitchedQueryUseCase;

/**
 * This class will create the drive presenter and inject its members.
 *
 */
public final class DrivePresenterFactory implements Factory<DrivePresenter> {

    /**
     * Runs after the DrivePresenter constructor, so fields it sets cannot be read inside that
     * constructor.
     */
    private final MembersInjector<DrivePresenter> membersInjector;
    private final Provider<UpdateRideUseCase> updateRideUseCaseProvider;
    private final Provider<SaveRideLocationUseCase> saveRideLocationUseCaseProvider;
    private final Provider<FetchDriveUseCase> fetchDriveUseCaseProvider;
    private final Provider<RecordSaver> recordSaverProvider;
    private final Provider<ErrorMapper> errorMapperProvider;
    /**
     * Last presenter constructor argument; a new dependency needs a field, a constructor parameter
     * and assignment, a create() parameter and a createInstance() argument, each at the position
     * the presenter constructor expects.
     */
    private final Provider<ThreadSwitchedQueryUseCase> threadSwitchedQueryUseCaseProvider;

    /**
     * Each call returns a distinct presenter, since createInstance() always uses new and keeps no
     * reference to the result.
     */
    @Override
    public DrivePresenter get() {
        return createInstance();
    }


    /**
     * Constructs the factory for {@link DrivePresenter}
     *
     * @param updateRideUseCaseProvider          provider of {@link UpdateRideUseCase}
     * @param saveRideLocationUseCaseProvider    provider of {@link SaveRideLocationUseCase}
     * @param fetchDriveUseCaseProvider          provider of {@link FetchDriveUseCase}
     * @param recordSaverProvider                provider of {@link RecordSaver}
     * @param errorMapperProvider                provider of {@link ErrorMapper}
     * @param threadSwitchedQueryUseCaseProvider provider of {@link ThreadSwitchedQueryUseCase}
     */
    public DrivePresenterFactory(MembersInjector<DrivePresenter> membersInjector,
            Provider<UpdateRideUseCase> updateRideUseCaseProvider,
            Provider<SaveRideLocationUseCase> saveRideLocationUseCaseProvider,
            Provider<FetchDriveUseCase> fetchDriveUseCaseProvider,
            Provider<RecordSaver> recordSaverProvider,
            Provider<ErrorMapper> errorMapperProvider,
            Provider<ThreadSwitchedQueryUseCase> threadSwitchedQueryUseCaseProvider) {
        // Assertions are skipped unless the JVM enables them, so in a normal run a null provider
        // is accepted here and only throws a NullPointerException when createInstance() calls
        // get() on it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert updateRideUseCaseProvider != null;
        this.updateRideUseCaseProvider = updateRideUseCaseProvider;
        assert saveRideLocationUseCaseProvider != null;
        this.saveRideLocationUseCaseProvider = saveRideLocationUseCaseProvider;
        assert fetchDriveUseCaseProvider != null;
        this.fetchDriveUseCaseProvider = fetchDriveUseCaseProvider;
        assert recordSaverProvider != null;
        this.recordSaverProvider = recordSaverProvider;
        assert errorMapperProvider != null;
        this.errorMapperProvider = errorMapperProvider;
        assert threadSwitchedQueryUseCaseProvider != null;
        this.threadSwitchedQueryUseCaseProvider = threadSwitchedQueryUseCaseProvider;
    }

    /**
     * Arguments are evaluated left to right, so the providers are queried in order: update ride,
     * save ride location, fetch drive, record saver, error mapper, thread-switched query. If one
     * of them throws, the later ones are never asked and no presenter is returned.
     */
    public DrivePresenter createInstance() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new DrivePresenter(
                        updateRideUseCaseProvider.get(),
                        saveRideLocationUseCaseProvider.get(),
                        fetchDriveUseCaseProvider.get(),
                        recordSaverProvider.get(),
                        errorMapperProvider.get(),
                        threadSwitchedQueryUseCaseProvider.get()));
    }

    /**
     * Same parameters and order as the constructor; returns the instance typed as Factory so
     * callers depend only on get().
     */
    public static Factory<DrivePresenter> create(
            MembersInjector<DrivePresenter> membersInjector,
            Provider<UpdateRideUseCase> updateRideUseCaseProvider,
            Provider<SaveRideLocationUseCase> saveRideLocationUseCaseProvider,
            Provider<FetchDriveUseCase> fetchDriveUseCaseProvider,
            Provider<RecordSaver> recordSaverProvider,
            Provider<ErrorMapper> errorMapperProvider,
            Provider<ThreadSwitchedQueryUseCase> threadSwitchedQueryUseCaseProvider) {
        return new DrivePresenterFactory(
                membersInjector,
                updateRideUseCaseProvider,
                saveRideLocationUseCaseProvider,
                fetchDriveUseCaseProvider,
                recordSaverProvider,
                errorMapperProvider,
                threadSwitchedQueryUseCaseProvider);
    }

}
