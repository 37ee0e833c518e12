/*
 * Supplies NotificationOnClickBroadcastReceiver objects by calling
 * DriverModule.provideNotificationReceiver() on each get().
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import taxi.tap30.driver.receiver.NotificationOnClickBroadcastReceiver;

public final class NotificationOnClickReceiverFactory implements Factory<NotificationOnClickBroadcastReceiver> {
    private final DriverModule module;

    public NotificationOnClickReceiverFactory(DriverModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public NotificationOnClickBroadcastReceiver get() {
        // The module method takes no arguments. A null result throws NullPointerException with
        // this message before reaching the caller.
        return Preconditions.checkNotNull(module.provideNotificationReceiver(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NotificationOnClickBroadcastReceiver> create(DriverModule module) {
        return new NotificationOnClickReceiverFactory(module);
    }
}
