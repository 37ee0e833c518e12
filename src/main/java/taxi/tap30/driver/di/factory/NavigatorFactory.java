/*
 * Supplies an EssentialModuleListener by passing the event subject from its provider to
 * DriverModule.provideEssentialModuleListener. get() forwards to provideNavigator(), which fetches
 * the subject on every call, so the listener is wired to whatever subject the provider returns at
 * that moment. A null listener from the module becomes a NullPointerException.
 */
package taxi.tap30.driver.di.factory;

import taxi.tap30.driver.domain.subject.ObservableSubject;
import taxi.tap30.driver.events.EssentialWorkingModuleEvent;

public final class NavigatorFactory implements dagger.internal.Factory<taxi.tap30.driver.errors.EssentialModuleListener> {
    private final DriverModule module;
    /**
     * This provider has the same ObservableSubject type that EventBusFactory supplies. It is
     * resolved lazily, only when a listener is requested.
     */
    private final javax.inject.Provider<
            taxi.tap30.driver.domain.subject.ObservableSubject<taxi.tap30.driver.events.EssentialWorkingModuleEvent>>
            eventBusProvider;
    @Override
    public taxi.tap30.driver.errors.EssentialModuleListener get() {
        return this.provideNavigator();
    }

    public NavigatorFactory(DriverModule module, javax.inject.Provider<
            taxi.tap30.driver.domain.subject.ObservableSubject<
                    taxi.tap30.driver.events.EssentialWorkingModuleEvent>> eventBusProvider) {
        assert module != null;
        this.module = module;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public taxi.tap30.driver.errors.EssentialModuleListener provideNavigator() {
        taxi.tap30.driver.errors.EssentialModuleListener result = module.provideEssentialModuleListener(eventBusProvider.get());
        return dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<taxi.tap30.driver.errors.EssentialModuleListener> create(
            DriverModule module, javax.inject.Provider<
                    ObservableSubject<EssentialWorkingModuleEvent>> eventBusProvider) {
        return new NavigatorFactory(module, eventBusProvider);
    }
}
