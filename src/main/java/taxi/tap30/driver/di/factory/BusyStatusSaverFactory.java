/*
 * Builds a BusyStatusSaver by taking a Context and a DriverRideUseCase from their providers and
 * passing both to DriverModule.provideSystemMonitor(). Both providers are resolved on each get()
 * call, not when the factory is constructed.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.status.BusyStatusSaver;
import taxi.tap30.driver.usecase.DriverRideUseCase;

public final class BusyStatusSaverFactory implements Factory<BusyStatusSaver> {
    private final DriverModule module;
    /**
     * Held as a provider rather than a value, so every get() asks it again; whether that returns
     * the same Context each time depends on the provider.
     */
    private final Provider<Context> context;
    private final Provider<DriverRideUseCase> driverRideUseCase;

    public BusyStatusSaverFactory(DriverModule module, Provider<Context> context, Provider<DriverRideUseCase> driverRideUseCase) {
        assert module != null;
        this.module = module;
        assert context != null;
        this.context = context;
        assert driverRideUseCase != null;
        this.driverRideUseCase = driverRideUseCase;
    }

    @Override
    public BusyStatusSaver get() {
        // Java evaluates the arguments left to right, so the context is fetched before the use
        // case. A null from the module throws NullPointerException carrying the message shown.
        return Preconditions.checkNotNull(module.provideSystemMonitor(context.get(), driverRideUseCase.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BusyStatusSaver> create(DriverModule module, Provider<Context> context, Provider<DriverRideUseCase> driverRideUseCase) {
        return new BusyStatusSaverFactory(module, context, driverRideUseCase);
    }
}
