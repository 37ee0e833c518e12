/*
 * Supplies FraudDetectionService through ApplicationModule.provideEventService. On each get() it
 * reads the EssentialWorkingModuleEvent subject, the Context and the PushTokenRepository from
 * their providers. Nothing is cached, so every get() yields a new service instance.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import taxi.tap30.driver.domain.subject.ObservableSubject;
import taxi.tap30.driver.domain.repository.PushTokenRepository;
import taxi.tap30.driver.events.EssentialWorkingModuleEvent;
import taxi.tap30.driver.service.location.FraudDetectionService;

public final class EventServiceFactory implements Factory<FraudDetectionService> {

    private final ApplicationModule module;

    /**
     * Supplies the subject passed as the module's onlineStatusEventBus parameter; whether separate
     * services share one subject depends on what this provider returns.
     */
    private final Provider<ObservableSubject<EssentialWorkingModuleEvent>> subject;

    private final Provider<Context> context;

    private final Provider<PushTokenRepository> pushTokenRepository;

    public EventServiceFactory(
            ApplicationModule module,
            Provider<ObservableSubject<EssentialWorkingModuleEvent>> subject,
            Provider<Context> context,
            Provider<PushTokenRepository> pushTokenRepository) {
        assert module != null;
        this.module = module;
        assert subject != null;
        this.subject = subject;
        assert context != null;
        this.context = context;
        assert pushTokenRepository != null;
        this.pushTokenRepository = pushTokenRepository;
    }

    @Override
    public FraudDetectionService get() {
        // The order is subject, then context, then repository, as provideEventService declares; a
        // null return throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideEventService(subject.get(), context.get(),
                pushTokenRepository.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FraudDetectionService> create(
            ApplicationModule module,
            Provider<ObservableSubject<EssentialWorkingModuleEvent>> subject,
            Provider<Context> context,
            Provider<PushTokenRepository> pushTokenRepository) {
        return new EventServiceFactory(module, subject, context, pushTokenRepository);
    }
}
