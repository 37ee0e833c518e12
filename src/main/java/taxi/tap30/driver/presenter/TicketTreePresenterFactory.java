/*
 * Creates TicketTreePresenter instances from a TicketListQuery provider and a TicketTreeMapper
 * provider. Each create() reads one value from each, builds the presenter, and runs the stored
 * members injector on it before returning it. Nothing is kept between calls.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.ticket.TicketListQuery;
import taxi.tap30.driver.mapper.TicketTreeMapper;

public final class TicketTreePresenterFactory
        implements Factory<TicketTreePresenter> {
    /**
     * Applied once the constructor returns, so its members are missing during construction.
     */
    private final MembersInjector<TicketTreePresenter > injector;
    private final Provider<TicketListQuery> ticketListQueryProvider;
    private final Provider<TicketTreeMapper> ticketTreeMapperProvider;
    @Override
    public TicketTreePresenter get() {
        return create();
    }
    public TicketTreePresenterFactory(MembersInjector<TicketTreePresenter > injector,
        Provider<TicketListQuery> ticketListQueryProvider,
        Provider<TicketTreeMapper> ticketTreeMapperProvider
    )
    {
        // These null checks run only with assertions enabled; otherwise a null fails on the first
        // create().
        assert injector != null;
        this.injector=injector;
        assert ticketListQueryProvider != null;
        this.ticketListQueryProvider = ticketListQueryProvider;
        assert ticketTreeMapperProvider != null;
        this.ticketTreeMapperProvider = ticketTreeMapperProvider;
    }
    public TicketTreePresenter create() {
        // The query is passed first and the mapper second, with each provider asked once per call.
        return MembersInjectors.injectMembers(
        injector,
        new TicketTreePresenter(
            ticketListQueryProvider.get(),
            ticketTreeMapperProvider.get()
        )
        );
    }
    public static Factory<TicketTreePresenter > newProvider(
        MembersInjector<TicketTreePresenter > injector,
        Provider<TicketListQuery> ticketListQueryProvider,
        Provider<TicketTreeMapper> ticketTreeMapperProvider
    )
    {
        // Same as the constructor, returned as the Factory interface.
        return new TicketTreePresenterFactory(
            injector,
            ticketListQueryProvider,
            ticketTreeMapperProvider
        );
    }
}
