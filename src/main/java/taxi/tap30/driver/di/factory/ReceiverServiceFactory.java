/*
 * Supplies ConnectivityMonitor by reading twelve providers and passing their values in order to
 * ApplicationModule.provideReceiverService, which forwards them in the same order to the
 * ConnectivityMonitor constructor. The inputs are three broadcast receivers, the GPS and network
 * status use cases, three ObservableSubject buses for GPS, internet and server connection events,
 * and a UseCaseExecutor, Context, EssentialModuleListener and Handler. Providers are stored at
 * construction and read only in get(), so no input is built until a monitor is requested. Each
 * request builds a new monitor.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;
import android.os.Handler;

import core.executor.UseCaseExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import taxi.tap30.driver.domain.subject.ObservableSubject;
import taxi.tap30.driver.domain.event.GpsModuleStatusChangeEvent;
import taxi.tap30.driver.domain.event.InternetConnectionEvent;
import taxi.tap30.driver.domain.event.ServerConnectionEvent;
import taxi.tap30.driver.domain.driver.GetGpsStatus;
import taxi.tap30.driver.domain.driver.GetNetworkStatus;
import taxi.tap30.driver.errors.EssentialModuleListener;
import taxi.tap30.driver.receiver.GpsStatusChangeReceiver;
import taxi.tap30.driver.receiver.InternetStatusChangeReceiver;
import taxi.tap30.driver.receiver.NotificationOnClickBroadcastReceiver;
import taxi.tap30.driver.service.location.ConnectivityMonitor;

/**
 * Holds the module plus one provider per ConnectivityMonitor constructor argument, with the fields
 * in the order of provideReceiverService's parameters.
 */
public final class ReceiverServiceFactory implements Factory<ConnectivityMonitor> {
    private final ApplicationModule module;

    private final Provider<Context> context;

    private final Provider<GpsStatusChangeReceiver> gpsStatusChangeReceiver;

    private final Provider<InternetStatusChangeReceiver> internetStatusChangeReceiver;

    private final Provider<NotificationOnClickBroadcastReceiver> notificationOnClickBroadcastReceiver;

    private final Provider<GetGpsStatus> getGpsStatus;

    private final Provider<GetNetworkStatus> getNetworkStatus;

    /**
     * The three bus providers are told apart only by their event type argument, which the compiler
     * checks, so a swapped argument fails to compile rather than mixing events.
     */
    private final Provider<ObservableSubject<GpsModuleStatusChangeEvent>> gpsModuleBus;

    private final Provider<ObservableSubject<InternetConnectionEvent>> internetConnectionBus;

    private final Provider<ObservableSubject<ServerConnectionEvent>> serverConnectionBus;

    private final Provider<UseCaseExecutor> useCaseExecutor;

    private final Provider<EssentialModuleListener> essentialModuleListener;

    /**
     * An android.os.Handler is bound to the Looper it was created with, so the thread its posted
     * work runs on depends on what this provider returns.
     */
    private final Provider<Handler> handler;

    public ReceiverServiceFactory(
            ApplicationModule module,
            Provider<Context> context,
            Provider<GpsStatusChangeReceiver> gpsStatusChangeReceiver,
            Provider<InternetStatusChangeReceiver> internetStatusChangeReceiver,
            Provider<NotificationOnClickBroadcastReceiver> notificationOnClickBroadcastReceiver,
            Provider<GetGpsStatus> getGpsStatus,
            Provider<GetNetworkStatus> getNetworkStatus,
            Provider<ObservableSubject<GpsModuleStatusChangeEvent>> gpsModuleBus,
            Provider<ObservableSubject<InternetConnectionEvent>> internetConnectionBus,
            Provider<ObservableSubject<ServerConnectionEvent>> serverConnectionBus,
            Provider<UseCaseExecutor> useCaseExecutor,
            Provider<EssentialModuleListener> essentialModuleListener,
            Provider<Handler> handler) {
        // Asserts run only when the JVM enables assertions; with them off, a null provider is
        // stored and fails later inside get().
        assert module != null;
        this.module = module;
        assert context != null;
        this.context = context;
        assert gpsStatusChangeReceiver != null;
        this.gpsStatusChangeReceiver = gpsStatusChangeReceiver;
        assert internetStatusChangeReceiver != null;
        this.internetStatusChangeReceiver = internetStatusChangeReceiver;
        assert notificationOnClickBroadcastReceiver != null;
        this.notificationOnClickBroadcastReceiver = notificationOnClickBroadcastReceiver;
        assert getGpsStatus != null;
        this.getGpsStatus = getGpsStatus;
        assert getNetworkStatus != null;
        this.getNetworkStatus = getNetworkStatus;
        assert gpsModuleBus != null;
        this.gpsModuleBus = gpsModuleBus;
        assert internetConnectionBus != null;
        this.internetConnectionBus = internetConnectionBus;
        assert serverConnectionBus != null;
        this.serverConnectionBus = serverConnectionBus;
        assert useCaseExecutor != null;
        this.useCaseExecutor = useCaseExecutor;
        assert essentialModuleListener != null;
        this.essentialModuleListener = essentialModuleListener;
        assert handler != null;
        this.handler = handler;
    }

    @Override
    public ConnectivityMonitor get() {
        // The twelve values are read in the module method's parameter order. Each provider read
        // may build its dependency afresh, so one get() can construct several receivers and use
        // cases. A null return raises a NullPointerException with the message.
        return Preconditions.checkNotNull(module.provideReceiverService(context.get(), gpsStatusChangeReceiver.get(),
                internetStatusChangeReceiver.get(), notificationOnClickBroadcastReceiver.get(), getGpsStatus.get(),
                getNetworkStatus.get(), gpsModuleBus.get(), internetConnectionBus.get(), serverConnectionBus.get(),
                useCaseExecutor.get(), essentialModuleListener.get(), handler.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor, taking the same thirteen arguments in the same order.
     */
    public static Factory<ConnectivityMonitor> create(
            ApplicationModule module,
            Provider<Context> context,
            Provider<GpsStatusChangeReceiver> gpsStatusChangeReceiver,
            Provider<InternetStatusChangeReceiver> internetStatusChangeReceiver,
            Provider<NotificationOnClickBroadcastReceiver> notificationOnClickBroadcastReceiver,
            Provider<GetGpsStatus> getGpsStatus,
            Provider<GetNetworkStatus> getNetworkStatus,
            Provider<ObservableSubject<GpsModuleStatusChangeEvent>> gpsModuleBus,
            Provider<ObservableSubject<InternetConnectionEvent>> internetConnectionBus,
            Provider<ObservableSubject<ServerConnectionEvent>> serverConnectionBus,
            Provider<UseCaseExecutor> useCaseExecutor,
            Provider<EssentialModuleListener> essentialModuleListener,
            Provider<Handler> handler) {
        return new ReceiverServiceFactory(module, context, gpsStatusChangeReceiver, internetStatusChangeReceiver, notificationOnClickBroadcastReceiver, getGpsStatus, getNetworkStatus, gpsModuleBus, internetConnectionBus, serverConnectionBus, useCaseExecutor, essentialModuleListener, handler);
    }
}
