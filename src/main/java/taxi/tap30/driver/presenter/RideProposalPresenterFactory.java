/*
 * Assembles RideProposalPresenter objects from thirteen providers. These cover the proposal query
 * and action, drive fetching and clearing, media handling, status saving, driver location and
 * settings. Each create() pulls one value from every provider in constructor order, builds the
 * presenter, and passes it through the members injector, which returns that same object. No
 * presenter is cached, so each get() yields a new one, and the providers' own bindings decide
 * whether the dependencies inside are shared.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.repository.SettingsRepository;
import taxi.tap30.driver.domain.datastore.ActiveDriveDataStore;
import taxi.tap30.driver.domain.status.ActiveStatusSaver;
import taxi.tap30.driver.domain.g.drive.ClearDriveIdUseCase;
import taxi.tap30.driver.domain.g.drive.FetchDriveUseCase;
import taxi.tap30.driver.domain.g.drive.GetCurrentDriveUseCase;
import taxi.tap30.driver.domain.location.GetDriverLocation;
import taxi.tap30.driver.domain.media.ClearAllMedia;
import taxi.tap30.driver.domain.media.DeleteMedia;
import taxi.tap30.driver.domain.media.PrepareMedia;
import taxi.tap30.driver.domain.media.RemoveMedia;
import taxi.tap30.driver.domain.proposal.RideProposalAction;
import taxi.tap30.driver.domain.proposal.RideProposalQuery;

public final class RideProposalPresenterFactory
        implements Factory<RideProposalPresenter> {
    /**
     * Applied to every presenter after its constructor finishes, so members it injects are not yet
     * set while the constructor runs.
     */
    private final MembersInjector<RideProposalPresenter > injector;
    /**
     * Supplies the first constructor argument, fetched from the provider on each create().
     */
    private final Provider<RideProposalQuery> rideProposalQueryProvider;
    /**
     * Holds an ActiveDriveDataStore provider; its value becomes the second constructor argument,
     * right after the proposal query.
     */
    private final Provider<ActiveDriveDataStore> settingsStoreProvider;
    /**
     * The drive-fetch and drive-id-clearing use cases occupy positions three and four.
     */
    private final Provider<FetchDriveUseCase> fetchDriveUseCaseProvider;
    private final Provider<ClearDriveIdUseCase> clearDriveIdUseCaseProvider;
    /**
     * The four media providers (remove, clear-all, delete and prepare) fill constructor positions
     * five to eight in this order.
     */
    private final Provider<RemoveMedia> removeMediaProvider;
    private final Provider<ClearAllMedia> clearAllMediaProvider;
    private final Provider<DeleteMedia> deleteMediaProvider;
    private final Provider<PrepareMedia> prepareMediaProvider;
    /**
     * The active-status saver, location and current-drive providers fill positions nine to eleven.
     */
    private final Provider<ActiveStatusSaver> activeStatusSaverProvider;
    private final Provider<GetDriverLocation> getDriverLocationProvider;
    private final Provider<GetCurrentDriveUseCase> getCurrentDriveUseCaseProvider;
    private final Provider<RideProposalAction> rideProposalActionProvider;
    /**
     * Supplies the last constructor argument, after the proposal action at position twelve.
     */
    private final Provider<SettingsRepository> settingsRepositoryProvider;
    /**
     * Only forwards to create(), so the providers are queried again on every call.
     */
    @Override
    public RideProposalPresenter get() {
        return create();
    }
    public RideProposalPresenterFactory(MembersInjector<RideProposalPresenter > injector,
        Provider<RideProposalQuery> rideProposalQueryProvider,
        Provider<ActiveDriveDataStore> settingsStoreProvider,
        Provider<FetchDriveUseCase> fetchDriveUseCaseProvider,
        Provider<ClearDriveIdUseCase> clearDriveIdUseCaseProvider,
        Provider<RemoveMedia> removeMediaProvider,
        Provider<ClearAllMedia> clearAllMediaProvider,
        Provider<DeleteMedia> deleteMediaProvider,
        Provider<PrepareMedia> prepareMediaProvider,
        Provider<ActiveStatusSaver> activeStatusSaverProvider,
        Provider<GetDriverLocation> getDriverLocationProvider,
        Provider<GetCurrentDriveUseCase> getCurrentDriveUseCaseProvider,
        Provider<RideProposalAction> rideProposalActionProvider,
        Provider<SettingsRepository> settingsRepositoryProvider
    )
    {
        // Every assert runs only with assertions enabled; when they are disabled, a null provider
        // is stored here and fails with a NullPointerException on the first create().
        assert injector != null;
        this.injector=injector;
        assert rideProposalQueryProvider != null;
        this.rideProposalQueryProvider = rideProposalQueryProvider;
        assert settingsStoreProvider != null;
        this.settingsStoreProvider = settingsStoreProvider;
        assert fetchDriveUseCaseProvider != null;
        this.fetchDriveUseCaseProvider = fetchDriveUseCaseProvider;
        assert clearDriveIdUseCaseProvider != null;
        this.clearDriveIdUseCaseProvider = clearDriveIdUseCaseProvider;
        assert removeMediaProvider != null;
        this.removeMediaProvider = removeMediaProvider;
        assert clearAllMediaProvider != null;
        this.clearAllMediaProvider = clearAllMediaProvider;
        assert deleteMediaProvider != null;
        this.deleteMediaProvider = deleteMediaProvider;
        assert prepareMediaProvider != null;
        this.prepareMediaProvider = prepareMediaProvider;
        assert activeStatusSaverProvider != null;
        this.activeStatusSaverProvider = activeStatusSaverProvider;
        assert getDriverLocationProvider != null;
        this.getDriverLocationProvider = getDriverLocationProvider;
        assert getCurrentDriveUseCaseProvider != null;
        this.getCurrentDriveUseCaseProvider = getCurrentDriveUseCaseProvider;
        assert rideProposalActionProvider != null;
        this.rideProposalActionProvider = rideProposalActionProvider;
        assert settingsRepositoryProvider != null;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }
    /**
     * Every call constructs a new presenter; nothing is stored on the factory between calls.
     */
    public RideProposalPresenter create() {
        RideProposalPresenter presenter;
        // The thirteen get() calls are evaluated left to right before the constructor runs, one
        // value per provider. injectMembers then applies field and method injection and returns
        // the same presenter.
        return MembersInjectors.injectMembers(
        injector,
        presenter = new RideProposalPresenter(
            rideProposalQueryProvider.get(),
            settingsStoreProvider.get(),
            fetchDriveUseCaseProvider.get(),
            clearDriveIdUseCaseProvider.get(),
            removeMediaProvider.get(),
            clearAllMediaProvider.get(),
            deleteMediaProvider.get(),
            prepareMediaProvider.get(),
            activeStatusSaverProvider.get(),
            getDriverLocationProvider.get(),
            getCurrentDriveUseCaseProvider.get(),
            rideProposalActionProvider.get(),
            settingsRepositoryProvider.get()
        )
        );
    }
    /**
     * Takes the same fourteen arguments as the constructor, injector first, and forwards them
     * unchanged.
     */
    public static Factory<RideProposalPresenter > newProvider(
        MembersInjector<RideProposalPresenter > injector,
        Provider<RideProposalQuery> rideProposalQueryProvider,
        Provider<ActiveDriveDataStore> settingsStoreProvider,
        Provider<FetchDriveUseCase> fetchDriveUseCaseProvider,
        Provider<ClearDriveIdUseCase> clearDriveIdUseCaseProvider,
        Provider<RemoveMedia> removeMediaProvider,
        Provider<ClearAllMedia> clearAllMediaProvider,
        Provider<DeleteMedia> deleteMediaProvider,
        Provider<PrepareMedia> prepareMediaProvider,
        Provider<ActiveStatusSaver> activeStatusSaverProvider,
        Provider<GetDriverLocation> getDriverLocationProvider,
        Provider<GetCurrentDriveUseCase> getCurrentDriveUseCaseProvider,
        Provider<RideProposalAction> rideProposalActionProvider,
        Provider<SettingsRepository> settingsRepositoryProvider
    )
    {
        // Same as the constructor with the same argument order, returned only as a Factory.
        return new RideProposalPresenterFactory(
            injector,
            rideProposalQueryProvider,
            settingsStoreProvider,
            fetchDriveUseCaseProvider,
            clearDriveIdUseCaseProvider,
            removeMediaProvider,
            clearAllMediaProvider,
            deleteMediaProvider,
            prepareMediaProvider,
            activeStatusSaverProvider,
            getDriverLocationProvider,
            getCurrentDriveUseCaseProvider,
            rideProposalActionProvider,
            settingsRepositoryProvider
        );
    }
}
