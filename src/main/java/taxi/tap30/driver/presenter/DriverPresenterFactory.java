/*
 * Builds DriverPresenter objects for Dagger's graph. The constructor stores a members injector and
 * eight providers. Each get() or create() call pulls one value from every provider, passes them to
 * the DriverPresenter constructor, and then hands the new object to the injector before returning
 * it. Nothing is cached here, so every request yields a separate presenter. The static newProvider
 * wraps the same constructor and exposes the result only as a Factory.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.ErrorMapper;
import taxi.tap30.driver.domain.repository.SettingsRepository;
import taxi.tap30.driver.domain.congestion.GetDriverCongestion;
import taxi.tap30.driver.domain.congestion.UpdateDriverCongestion;
import taxi.tap30.driver.domain.driver.GetDriverDocuments;
import taxi.tap30.driver.domain.driver.GetDriverSettings;
import taxi.tap30.driver.domain.driver.SaveDriverInfo;
import taxi.tap30.driver.domain.driver.UpdateDriverStatus;

public final class DriverPresenterFactory
        implements Factory<DriverPresenter> {
    /**
     * Runs field and method injection on each presenter after construction, and is shared by all
     * create() calls for the life of this factory.
     */
    private final MembersInjector<DriverPresenter > injector;
    /**
     * The factory keeps providers rather than their values, so each create() asks for its
     * dependencies again; whether a provider returns a new or a shared object is decided by that
     * provider's own binding.
     */
    private final Provider<UpdateDriverCongestion> updateDriverCongestionProvider;
    private final Provider<GetDriverCongestion> getDriverCongestionProvider;
    private final Provider<ErrorMapper> errorMapperProvider;
    private final Provider<SettingsRepository> settingsRepositoryProvider;
    private final Provider<GetDriverSettings> getDriverSettingsProvider;
    private final Provider<SaveDriverInfo> saveDriverInfoProvider;
    private final Provider<UpdateDriverStatus> updateDriverStatusProvider;
    private final Provider<GetDriverDocuments> getDriverDocumentsProvider;
    /**
     * Delegates to create(), so callers going through the Provider interface also get a new
     * presenter on every call.
     */
    @Override
    public DriverPresenter get() {
        return create();
    }
    public DriverPresenterFactory(MembersInjector<DriverPresenter > injector,
        Provider<UpdateDriverCongestion> updateDriverCongestionProvider,
        Provider<GetDriverCongestion> getDriverCongestionProvider,
        Provider<ErrorMapper> errorMapperProvider,
        Provider<SettingsRepository> settingsRepositoryProvider,
        Provider<GetDriverSettings> getDriverSettingsProvider,
        Provider<SaveDriverInfo> saveDriverInfoProvider,
        Provider<UpdateDriverStatus> updateDriverStatusProvider,
        Provider<GetDriverDocuments> getDriverDocumentsProvider
    )
    {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and first fails with a NullPointerException inside create().
        assert injector != null;
        this.injector=injector;
        assert updateDriverCongestionProvider != null;
        this.updateDriverCongestionProvider = updateDriverCongestionProvider;
        assert getDriverCongestionProvider != null;
        this.getDriverCongestionProvider = getDriverCongestionProvider;
        assert errorMapperProvider != null;
        this.errorMapperProvider = errorMapperProvider;
        assert settingsRepositoryProvider != null;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        assert getDriverSettingsProvider != null;
        this.getDriverSettingsProvider = getDriverSettingsProvider;
        assert saveDriverInfoProvider != null;
        this.saveDriverInfoProvider = saveDriverInfoProvider;
        assert updateDriverStatusProvider != null;
        this.updateDriverStatusProvider = updateDriverStatusProvider;
        assert getDriverDocumentsProvider != null;
        this.getDriverDocumentsProvider = getDriverDocumentsProvider;
    }
    public DriverPresenter create() {
        // Java evaluates the eight get() calls left to right before the constructor runs, in the
        // order the constructor receives them. injectMembers then fills the injected members and
        // returns the same object, so those members are still unset while the constructor body
        // executes.
        return MembersInjectors.injectMembers(
        injector,
        new DriverPresenter(
            updateDriverCongestionProvider.get(),
            getDriverCongestionProvider.get(),
            errorMapperProvider.get(),
            settingsRepositoryProvider.get(),
            getDriverSettingsProvider.get(),
            saveDriverInfoProvider.get(),
            updateDriverStatusProvider.get(),
            getDriverDocumentsProvider.get()
        )
        );
    }
    public static Factory<DriverPresenter > newProvider(
        MembersInjector<DriverPresenter > injector,
        Provider<UpdateDriverCongestion> updateDriverCongestionProvider,
        Provider<GetDriverCongestion> getDriverCongestionProvider,
        Provider<ErrorMapper> errorMapperProvider,
        Provider<SettingsRepository> settingsRepositoryProvider,
        Provider<GetDriverSettings> getDriverSettingsProvider,
        Provider<SaveDriverInfo> saveDriverInfoProvider,
        Provider<UpdateDriverStatus> updateDriverStatusProvider,
        Provider<GetDriverDocuments> getDriverDocumentsProvider
    )
    {
        // Equivalent to calling the constructor; the declared return type lets callers see only
        // the Factory interface.
        return new DriverPresenterFactory(
            injector,
            updateDriverCongestionProvider,
            getDriverCongestionProvider,
            errorMapperProvider,
            settingsRepositoryProvider,
            getDriverSettingsProvider,
            saveDriverInfoProvider,
            updateDriverStatusProvider,
            getDriverDocumentsProvider
        );
    }
}
