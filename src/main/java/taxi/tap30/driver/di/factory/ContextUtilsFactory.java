/*
 * Supplies RideProposalListener by calling ApplicationModule.provideContextUtils with fresh reads
 * of the Context and DriverProfileUseCase providers on each get(). The result is a new
 * RideProposalNotifier every time, and nothing is cached.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import taxi.tap30.driver.usecase.DriverProfileUseCase;
import taxi.tap30.driver.utils.RideProposalListener;

public final class ContextUtilsFactory implements Factory<RideProposalListener> {

    private final ApplicationModule module;

    private final Provider<Context> context;

    private final Provider<DriverProfileUseCase> driverProfileUseCase;

    public ContextUtilsFactory(
            ApplicationModule module,
            Provider<Context> context,
            Provider<DriverProfileUseCase> driverProfileUseCase) {
        assert module != null;
        this.module = module;
        assert context != null;
        this.context = context;
        assert driverProfileUseCase != null;
        this.driverProfileUseCase = driverProfileUseCase;
    }

    @Override
    public RideProposalListener get() {
        // Context is read before DriverProfileUseCase, matching the module method's parameter
        // order; a null result throws a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(module.provideContextUtils(context.get(), driverProfileUseCase.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RideProposalListener> create(ApplicationModule module, Provider<Context> context, Provider<DriverProfileUseCase> driverProfileUseCase) {
        return new ContextUtilsFactory(module, context, driverProfileUseCase);
    }

}
