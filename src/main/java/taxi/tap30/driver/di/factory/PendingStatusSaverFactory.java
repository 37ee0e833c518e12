/*
 * Builds a PendingStatusSaver from a Context and a DriverRideUseCase, both drawn from providers
 * and passed to DriverModule.provideConnectionMonitor(). Its shape matches BusyStatusSaverFactory,
 * but it calls a different module method and returns a different type.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.status.PendingStatusSaver;
import taxi.tap30.driver.usecase.DriverRideUseCase;

public final class PendingStatusSaverFactory implements Factory<PendingStatusSaver> {
    private final DriverModule module;
    private final Provider<Context> context;
    /**
     * Resolved lazily; the use case is fetched only when get() runs, and fetched again on each
     * call.
     */
    private final Provider<DriverRideUseCase> driverRideUseCase;

    public PendingStatusSaverFactory(DriverModule module, Provider<Context> context, Provider<DriverRideUseCase> driverRideUseCase) {
        assert module != null;
        this.module = module;
        assert context != null;
        this.context = context;
        assert driverRideUseCase != null;
        this.driverRideUseCase = driverRideUseCase;
    }

    @Override
    public PendingStatusSaver get() {
        // Arguments are evaluated left to right, so the context comes first. A null saver from the
        // module throws NullPointerException.
        return Preconditions.checkNotNull(module.provideConnectionMonitor(context.get(), driverRideUseCase.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PendingStatusSaver> create(DriverModule module, Provider<Context> context, Provider<DriverRideUseCase> driverRideUseCase) {
        return new PendingStatusSaverFactory(module, context, driverRideUseCase);
    }
}
