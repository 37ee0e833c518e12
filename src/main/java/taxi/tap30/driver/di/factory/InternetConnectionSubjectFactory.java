/*
 * Supplies the ObservableSubject of InternetConnectionEvent values that
 * DriverModule.provideTripStream() returns. Its type matches the internetConnectionBus provider
 * that InternetStatusChangeReceiverFactory takes.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import taxi.tap30.driver.domain.event.InternetConnectionEvent;
import taxi.tap30.driver.domain.subject.ObservableSubject;

public final class InternetConnectionSubjectFactory implements Factory<ObservableSubject<InternetConnectionEvent>> {
    private final DriverModule module;

    public InternetConnectionSubjectFactory(DriverModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ObservableSubject<InternetConnectionEvent> get() {
        // No caching happens here, so sharing one subject across consumers relies on what the
        // module returns.
        return Preconditions.checkNotNull(module.provideTripStream(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ObservableSubject<InternetConnectionEvent>> create(DriverModule module) {
        return new InternetConnectionSubjectFactory(module);
    }
}
