/*
 * Assembles a DriveProposalUseCase from six providers through DataModule2.provideRideUseCase,
 * which hands the values to the use case constructor in the order they arrive. The
 * Factory<UserRepository> from DriveRepositoryFactory fits the third slot. Every get() resolves
 * all six providers, and since DriveRepositoryFactory builds a new DriveRepository per call, using
 * it here gives each use case its own user repository.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.driver.domain.g.drive.DriveProposalUseCase;
import taxi.tap30.driver.domain.repository.CodeRepository;
import taxi.tap30.driver.domain.repository.DriverRepository;
import taxi.tap30.driver.domain.repository.UserRepository;
import taxi.tap30.driver.domain.repository.VehicleRepository;

public final class RideUseCaseFactory2 implements Factory {

    private final DataModule2 module;

    private final Provider<core.executor.UseCaseExecutor> firstProvider;

    private final Provider<core.executor.PostExecutionThread> secondProvider;

    /**
     * The four repository providers follow the module method's parameter order: user, vehicle,
     * code, driver. Their types differ, so a swap fails to compile.
     */
    private final Provider<UserRepository> thirdProvider;

    private final Provider<VehicleRepository> fourthProvider;

    private final Provider<CodeRepository> fifthProvider;

    private final Provider<DriverRepository> sixthProvider;

    public RideUseCaseFactory2(DataModule2 module,
            Provider<core.executor.UseCaseExecutor> firstProvider,
            Provider<core.executor.PostExecutionThread> secondProvider,
            Provider<UserRepository> thirdProvider,
            Provider<VehicleRepository> fourthProvider,
            Provider<CodeRepository> fifthProvider,
            Provider<DriverRepository> sixthProvider) {
        // Each assert runs only with assertions enabled; without them, a null provider is stored
        // and throws NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert firstProvider != null;
        this.firstProvider = firstProvider;
        assert secondProvider != null;
        this.secondProvider = secondProvider;
        assert thirdProvider != null;
        this.thirdProvider = thirdProvider;
        assert fourthProvider != null;
        this.fourthProvider = fourthProvider;
        assert fifthProvider != null;
        this.fifthProvider = fifthProvider;
        assert sixthProvider != null;
        this.sixthProvider = sixthProvider;
    }

    /**
     * Forwards to provideRideUseCase; the Object return type comes from the raw Factory interface.
     */
    @Override
    public Object get() {
        return provideRideUseCase();
    }

    public DriveProposalUseCase provideRideUseCase() {
        // The six get() calls are evaluated left to right before the module runs, so an exception
        // from an earlier provider skips the later ones.
        DriveProposalUseCase provided =
        this.module.provideRideUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get(),
                fourthProvider.get(), fifthProvider.get(), sixthProvider.get());
        // A null use case from the module is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Takes the same seven arguments in the same order as the constructor; the result is typed
     * Factory<DriveProposalUseCase>.
     */
    public static Factory<DriveProposalUseCase> create(
            DataModule2 module,
            Provider<core.executor.UseCaseExecutor> firstProvider,
            Provider<core.executor.PostExecutionThread> secondProvider,
            Provider<UserRepository> thirdProvider,
            Provider<VehicleRepository> fourthProvider,
            Provider<CodeRepository> fifthProvider,
            Provider<DriverRepository> sixthProvider) {
        return new RideUseCaseFactory2(module, firstProvider, secondProvider, thirdProvider,
                fourthProvider, fifthProvider, sixthProvider);
    }
}
