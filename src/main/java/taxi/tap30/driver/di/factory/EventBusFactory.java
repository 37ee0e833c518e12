/*
 * Supplies the ObservableSubject of EssentialWorkingModuleEvent returned by
 * DriverModule.provideDriverStream(). get() forwards to provideEventBus(), which calls the module
 * each time and throws NullPointerException if it returns null.
 */
package taxi.tap30.driver.di.factory;

public final class EventBusFactory implements dagger.internal.Factory<taxi.tap30.driver.domain.subject.ObservableSubject<taxi.tap30.driver.events.EssentialWorkingModuleEvent>> {
    private final DriverModule module;
    @Override
    public taxi.tap30.driver.domain.subject.ObservableSubject<taxi.tap30.driver.events.EssentialWorkingModuleEvent> get() {
        return this.provideEventBus();
    }

    public EventBusFactory(DriverModule module) {
        assert module != null;
        this.module = module;
    }

    public taxi.tap30.driver.domain.subject.ObservableSubject<taxi.tap30.driver.events.EssentialWorkingModuleEvent> provideEventBus() {
        // This class returns whatever the module gives on each call. Whether every consumer shares
        // one subject depends on provideDriverStream or on scoping applied outside this factory.
        taxi.tap30.driver.domain.subject.ObservableSubject<taxi.tap30.driver.events.EssentialWorkingModuleEvent> result = module.provideDriverStream();
        return dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<taxi.tap30.driver.domain.subject.ObservableSubject<taxi.tap30.driver.events.EssentialWorkingModuleEvent>> create(
            DriverModule module) {
        return new EventBusFactory(module);
    }
}
