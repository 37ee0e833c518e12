/*
 * Builds an InternetStatusChangeReceiver from one event subject, so the receiver and its consumers
 * can meet on a single bus. The factory holds only the module and a lazily resolved provider for
 * that subject.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.event.InternetConnectionEvent;
import taxi.tap30.driver.domain.subject.ObservableSubject;
import taxi.tap30.driver.receiver.InternetStatusChangeReceiver;

/**
 * Builds the receiver via provideInternetStatusReceiver(), feeding it the event subject from
 * internetConnectionBus.
 */
public final class InternetStatusChangeReceiverFactory implements Factory<InternetStatusChangeReceiver> {
    private final DriverModule module;
    /**
     * A provider, not the subject itself, so the subject is fetched only when get() runs and is
     * fetched again on each call.
     */
    private final Provider<ObservableSubject<InternetConnectionEvent>> internetConnectionBus;

    public InternetStatusChangeReceiverFactory(DriverModule module, Provider<ObservableSubject<InternetConnectionEvent>> internetConnectionBus) {
        assert module != null;
        this.module = module;
        assert internetConnectionBus != null;
        this.internetConnectionBus = internetConnectionBus;
    }

    @Override
    public InternetStatusChangeReceiver get() {
        // The subject is resolved before the module method runs. A null receiver throws
        // NullPointerException with the message shown.
        return Preconditions.checkNotNull(module.provideInternetStatusReceiver(internetConnectionBus.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that is equivalent to the constructor, including its assertion checks.
     */
    public static Factory<InternetStatusChangeReceiver> create(DriverModule module, Provider<ObservableSubject<InternetConnectionEvent>> internetConnectionBus) {
        return new InternetStatusChangeReceiverFactory(module, internetConnectionBus);
    }
}
