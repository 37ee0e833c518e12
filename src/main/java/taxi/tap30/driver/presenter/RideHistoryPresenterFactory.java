/*
 * Creates RideHistoryPresenter objects from three providers: a rides use case, a RideHistoryMapper
 * and an OkHttp HttpUrl. Each create() draws one value from each, calls the constructor with them
 * in that order, and runs the members injector on the result. Every call returns a new presenter.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import okhttp3.HttpUrl;
import taxi.tap30.driver.domain.g.drive.GetRidesUseCase;
import taxi.tap30.driver.mapper.RideHistoryMapper;

public final class RideHistoryPresenterFactory
        implements Factory<RideHistoryPresenter> {
    private final MembersInjector<RideHistoryPresenter > injector;
    private final Provider<GetRidesUseCase> getRidesUseCaseProvider;
    private final Provider<RideHistoryMapper> rideHistoryMapperProvider;
    /**
     * The HttpUrl comes from whatever binding the graph supplies; this factory neither builds nor
     * checks it.
     */
    private final Provider<HttpUrl> httpUrlProvider;
    @Override
    public RideHistoryPresenter get() {
        return create();
    }
    public RideHistoryPresenterFactory(MembersInjector<RideHistoryPresenter > injector,
        Provider<GetRidesUseCase> getRidesUseCaseProvider,
        Provider<RideHistoryMapper> rideHistoryMapperProvider,
        Provider<HttpUrl> httpUrlProvider
    )
    {
        // Active only with assertions enabled; otherwise a null surfaces as a NullPointerException
        // in create().
        assert injector != null;
        this.injector=injector;
        assert getRidesUseCaseProvider != null;
        this.getRidesUseCaseProvider = getRidesUseCaseProvider;
        assert rideHistoryMapperProvider != null;
        this.rideHistoryMapperProvider = rideHistoryMapperProvider;
        assert httpUrlProvider != null;
        this.httpUrlProvider = httpUrlProvider;
    }
    public RideHistoryPresenter create() {
        // The three get() calls run left to right before construction, and injected members are
        // applied only once the constructor has returned.
        return MembersInjectors.injectMembers(
        injector,
        new RideHistoryPresenter(
            getRidesUseCaseProvider.get(),
            rideHistoryMapperProvider.get(),
            httpUrlProvider.get()
        )
        );
    }
    public static Factory<RideHistoryPresenter > newProvider(
        MembersInjector<RideHistoryPresenter > injector,
        Provider<GetRidesUseCase> getRidesUseCaseProvider,
        Provider<RideHistoryMapper> rideHistoryMapperProvider,
        Provider<HttpUrl> httpUrlProvider
    )
    {
        // Mirrors the constructor; callers see only the Factory interface.
        return new RideHistoryPresenterFactory(
            injector,
            getRidesUseCaseProvider,
            rideHistoryMapperProvider,
            httpUrlProvider
        );
    }
}
