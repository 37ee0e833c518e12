/*
 * Lets Dagger obtain a GetRatingMessage from OfflineMessageModule.createRatingMessageUseCase, with
 * a DriverInfoDataStore as the third dependency. The factory itself only stores the module and the
 * providers. It differs from the other three-provider OfflineMessageModule factories only in the
 * store or repository it reads and the module method it calls.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.driver.domain.driver.GetRatingMessage;

/**
 * Supplies GetRatingMessage from OfflineMessageModule.createRatingMessageUseCase, using the
 * core.executor.UseCaseExecutor, core.executor.PostExecutionThread and DriverInfoDataStore values in that order. Every get() reads all three
 * providers and builds anew.
 */
public final class GetRatingMessageFactory implements Factory {

    private final OfflineMessageModule module;

    private final Provider<core.executor.UseCaseExecutor> firstProvider;

    private final Provider<core.executor.PostExecutionThread> secondProvider;

    private final Provider<taxi.tap30.driver.domain.datastore.DriverInfoDataStore> thirdProvider;

    public GetRatingMessageFactory(
            OfflineMessageModule module,
            Provider<core.executor.UseCaseExecutor> firstProvider,
            Provider<core.executor.PostExecutionThread> secondProvider,
            Provider<taxi.tap30.driver.domain.datastore.DriverInfoDataStore> thirdProvider) {
        // These checks apply only with assertions enabled; otherwise nulls are not caught until
        // get() dereferences them.
        assert module != null;
        this.module = module;
        assert firstProvider != null;
        this.firstProvider = firstProvider;
        assert secondProvider != null;
        this.secondProvider = secondProvider;
        assert thirdProvider != null;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Provider entry point; forwards to provideGetRatingMessage and returns its value as Object.
     */
    @Override
    public Object get() {
        return provideGetRatingMessage();
    }

    public GetRatingMessage provideGetRatingMessage() {
        // Arguments are evaluated left to right, so the executor provider is read first, then the
        // thread provider, then the DriverInfoDataStore provider.
        GetRatingMessage provided = this.module.createRatingMessageUseCase(this.firstProvider.get(), this.secondProvider.get(),
                this.thirdProvider.get());
        // A null use case from the module is converted into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to calling the constructor, exposed with the generic return type.
     */
    public static Factory<GetRatingMessage> create(OfflineMessageModule module,
                                                    Provider<core.executor.UseCaseExecutor> firstProvider,
                                                    Provider<core.executor.PostExecutionThread> secondProvider,
                                                    Provider<taxi.tap30.driver.domain.datastore.DriverInfoDataStore> thirdProvider) {
        return new GetRatingMessageFactory(module, firstProvider, secondProvider, thirdProvider);
    }
}
