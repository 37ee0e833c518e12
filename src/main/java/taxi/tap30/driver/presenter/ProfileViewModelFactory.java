/*
 * Builds InboxPresenter objects for Dagger in the same way as the other presenter factories. Four
 * providers and a members injector are stored at construction. Each get or createInstance call
 * takes one value from every provider, constructs the presenter with them in field order, and
 * applies the members injector before returning it.
 */
package taxi.tap30.driver.presenter;

/**
 * This implements the raw Factory, so get() returns Object. create hands back the same kind of
 * object typed as Factory<InboxPresenter>.
 */
public final class ProfileViewModelFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<InboxPresenter> injector;
    private final javax.inject.Provider<taxi.tap30.driver.domain.subject.ProfileSubject> tokenStore;
    private final javax.inject.Provider<taxi.tap30.driver.domain.driver.GetInboxInfo> vehicleRepository;
    private final javax.inject.Provider<taxi.tap30.driver.domain.datastore.InboxInfoDataStore> mapController;
    private final javax.inject.Provider<core.executor.PostExecutionThread> logger;

    @Override
    public Object get() {
        // Each get() returns a newly built presenter; nothing is cached here.
        return createInstance();
    }

    public ProfileViewModelFactory(
            dagger.MembersInjector<InboxPresenter> injector,
            javax.inject.Provider<taxi.tap30.driver.domain.subject.ProfileSubject> tokenStore,
            javax.inject.Provider<taxi.tap30.driver.domain.driver.GetInboxInfo> vehicleRepository,
            javax.inject.Provider<taxi.tap30.driver.domain.datastore.InboxInfoDataStore> mapController,
            javax.inject.Provider<core.executor.PostExecutionThread> logger) {
        // The null checks apply only with assertions enabled. Otherwise a null provider surfaces
        // as a NullPointerException on the first createInstance.
        assert injector != null;
        this.injector = injector;
        assert tokenStore != null;
        this.tokenStore = tokenStore;
        assert vehicleRepository != null;
        this.vehicleRepository = vehicleRepository;
        assert mapController != null;
        this.mapController = mapController;
        assert logger != null;
        this.logger = logger;
    }

    /**
     * Providers are asked again on every call. The injector runs after the constructor, so
     * injected members are not yet set while the InboxPresenter constructor executes.
     */
    public InboxPresenter createInstance() {
        return dagger.internal.MembersInjectors.injectMembers(
                injector,
                new InboxPresenter(
                        tokenStore.get(),
                        vehicleRepository.get(),
                        mapController.get(),
                        logger.get()));
    }

    public static dagger.internal.Factory<InboxPresenter> create(
            dagger.MembersInjector<InboxPresenter> injector,
            javax.inject.Provider<taxi.tap30.driver.domain.subject.ProfileSubject> tokenStore,
            javax.inject.Provider<taxi.tap30.driver.domain.driver.GetInboxInfo> vehicleRepository,
            javax.inject.Provider<taxi.tap30.driver.domain.datastore.InboxInfoDataStore> mapController,
            javax.inject.Provider<core.executor.PostExecutionThread> logger) {
        return new ProfileViewModelFactory(
                injector,
                tokenStore,
                vehicleRepository,
                mapController,
                logger);
    }
}
