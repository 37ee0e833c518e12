/*
 * Creates UnreadMessagesPresenter instances: createInstance() takes a WatchMessages and a
 * GetUnreadMessageCount from its providers, constructs the presenter with them in that order, and
 * runs the members injector on it before returning. get() delegates there, so every call yields a
 * new presenter.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.message.GetUnreadMessageCount;
import taxi.tap30.driver.domain.message.WatchMessages;

/**
 * This class will create the unread messages presenter and inject its members.
 *
 */
public final class UnreadMessagesPresenterFactory implements Factory<UnreadMessagesPresenter> {
    /**
     * Applied after construction, so members it sets are unset while the presenter constructor
     * runs.
     */
    private final MembersInjector<UnreadMessagesPresenter> membersInjector;
    private final Provider<WatchMessages> watchMessagesProvider;
    private final Provider<GetUnreadMessageCount> getUnreadMessageCountProvider;


    @Override
    public UnreadMessagesPresenter get() {
        return createInstance();
    }


    /**
     * Constructs the factory for {@link UnreadMessagesPresenter}
     *
     * @param watchMessagesProvider          provider of {@link WatchMessages}
     * @param getUnreadMessageCountProvider  provider of {@link GetUnreadMessageCount}
     */
    public UnreadMessagesPresenterFactory(MembersInjector<UnreadMessagesPresenter> membersInjector,
            Provider<WatchMessages> watchMessagesProvider,
            Provider<GetUnreadMessageCount> getUnreadMessageCountProvider) {
        // Assertion checks apply only when assertions are enabled; otherwise nulls are stored and
        // throw on first use in createInstance().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert watchMessagesProvider != null;
        this.watchMessagesProvider = watchMessagesProvider;
        assert getUnreadMessageCountProvider != null;
        this.getUnreadMessageCountProvider = getUnreadMessageCountProvider;
    }

    public UnreadMessagesPresenter createInstance() {
        // watchMessagesProvider is asked before getUnreadMessageCountProvider; if either throws,
        // no presenter is returned.
        return MembersInjectors.injectMembers(
                membersInjector, new UnreadMessagesPresenter(watchMessagesProvider.get(), getUnreadMessageCountProvider.get()));

    }


    /**
     * Static route to the constructor, with the result typed as Factory.
     */
    public static Factory<UnreadMessagesPresenter> create(
            MembersInjector<UnreadMessagesPresenter> membersInjector,
            Provider<WatchMessages> watchMessagesProvider,
            Provider<GetUnreadMessageCount> getUnreadMessageCountProvider) {
        return new UnreadMessagesPresenterFactory(membersInjector, watchMessagesProvider, getUnreadMessageCountProvider);
    }
}
