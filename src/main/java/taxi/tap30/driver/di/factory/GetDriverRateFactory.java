package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.driver.domain.driver.GetDriverRate;

/**
 * Supplies GetDriverRate from DriverUseCaseModule2.createDriverSummaryUseCase, using the b.b.b_2,
 * b.b.a_2 and DriverRepository values in that order. Each get() builds anew.
 */
public final class GetDriverRateFactory implements Factory {

    private final DriverUseCaseModule2 module;

    private final Provider<b.b.b_2> firstProvider;

    private final Provider<b.b.a_2> secondProvider;

    private final Provider<taxi.tap30.driver.domain.repository.DriverRepository> thirdProvider;

    public GetDriverRateFactory(DriverUseCaseModule2 module,
            Provider<b.b.b_2> firstProvider,
            Provider<b.b.a_2> secondProvider,
            Provider<taxi.tap30.driver.domain.repository.DriverRepository> thirdProvider) {
        // These asserts run only when assertions are enabled.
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
        return provideGetDriverRate();
    }

    public GetDriverRate provideGetDriverRate() {
        GetDriverRate provided = this.module.createDriverSummaryUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get());
        // A null result throws NullPointerException here.
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GetDriverRate> create(DriverUseCaseModule2 module,
            Provider<b.b.b_2> firstProvider,
            Provider<b.b.a_2> secondProvider,
            Provider<taxi.tap30.driver.domain.repository.DriverRepository> thirdProvider) {
        return new GetDriverRateFactory(module, firstProvider, secondProvider, thirdProvider);
    }
}
