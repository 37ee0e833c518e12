/*
 * Exposes DriverUseCaseModule2.createProfilePageUseCase as a Dagger factory that takes a
 * HeatmapDataStore as its third input. Each get() resolves the three providers in field order,
 * passes their values through unchanged, and refuses a null result.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.driver.domain.driver.GetProfilePage;

/**
 * Supplies GetProfilePage from DriverUseCaseModule2.createProfilePageUseCase, with core.executor.PostExecutionThread first,
 * then core.executor.UseCaseExecutor and HeatmapDataStore, matching that method's parameter order.
 */
public final class GetProfilePageFactory implements Factory {

    private final DriverUseCaseModule2 module;

    /**
     * Because the two provider types differ, swapping the thread and executor providers at the
     * constructor or at create is a compile error rather than a silent mix-up.
     */
    private final Provider<core.executor.PostExecutionThread> firstProvider;

    private final Provider<core.executor.UseCaseExecutor> secondProvider;

    private final Provider<taxi.tap30.driver.domain.datastore.HeatmapDataStore> thirdProvider;

    public GetProfilePageFactory(DriverUseCaseModule2 module,
            Provider<core.executor.PostExecutionThread> firstProvider,
            Provider<core.executor.UseCaseExecutor> secondProvider,
            Provider<taxi.tap30.driver.domain.datastore.HeatmapDataStore> thirdProvider) {
        // Null checks by assertion only; with assertions disabled, a null input is stored and
        // fails later inside get().
        assert module != null;
        this.module = module;
        assert firstProvider != null;
        this.firstProvider = firstProvider;
        assert secondProvider != null;
        this.secondProvider = secondProvider;
        assert thirdProvider != null;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        // Raw Factory override; callers that want the GetProfilePage type can call the method
        // below.
        return provideGetProfilePage();
    }

    public GetProfilePage provideGetProfilePage() {
        GetProfilePage provided = this.module.createProfilePageUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get());
        // Throws NullPointerException with this message when the module yields null.
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Mirrors the constructor, including its thread-first parameter order.
     */
    public static Factory<GetProfilePage> create(DriverUseCaseModule2 module,
            Provider<core.executor.PostExecutionThread> firstProvider,
            Provider<core.executor.UseCaseExecutor> secondProvider,
            Provider<taxi.tap30.driver.domain.datastore.HeatmapDataStore> thirdProvider) {
        return new GetProfilePageFactory(module, firstProvider, secondProvider, thirdProvider);
    }
}
