/*
 * Supplies the OnlineRepository returned by DriverUseCaseModule2.createCongestionRepository,
 * feeding it the CongestionApi from its provider. The api provider can be the
 * Factory<CongestionApi> that CongestionApiFactory.create returns, because Factory is a Provider.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.api.CongestionApi;
import taxi.tap30.driver.domain.repository.OnlineRepository;

public final class CongestionRepositoryFactory implements Factory {

    private final DriverUseCaseModule2 module;

    private final Provider<CongestionApi> apiProvider;

    public CongestionRepositoryFactory(DriverUseCaseModule2 module,
            Provider<CongestionApi> apiProvider) {
        assert module != null;
        this.module = module;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        return provideCongestionRepository();
    }

    public OnlineRepository provideCongestionRepository() {
        // The api provider is read again on each call, and a null repository from the module
        // triggers the NullPointerException on the next line.
        OnlineRepository provided = this.module.createCongestionRepository(apiProvider.get());
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OnlineRepository> create(DriverUseCaseModule2 module,
            Provider<CongestionApi> apiProvider) {
        return new CongestionRepositoryFactory(module, apiProvider);
    }
}
