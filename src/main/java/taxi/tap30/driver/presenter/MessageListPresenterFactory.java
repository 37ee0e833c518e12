/*
 * Creates MessageListPresenter instances from a GetMessageList provider, a WatchMessages provider
 * and a members injector. createInstance() fetches one object from each provider, constructs the
 * presenter with them, and runs the members injector before returning; get() forwards to it, so
 * every request returns a new presenter.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.message.GetMessageList;
import taxi.tap30.driver.domain.message.WatchMessages;

/**
 * This class will create the message list presenter and inject its members.
 *
 */
public final class MessageListPresenterFactory implements Factory<MessageListPresenter> {
    /**
     * Applied after construction, so anything it injects is absent while the constructor runs.
     */
    private final MembersInjector<MessageListPresenter> membersInjector;
    private final Provider<GetMessageList> getMessageListProvider;
    private final Provider<WatchMessages> watchMessagesProvider;

    @Override
    public MessageListPresenter get() {
        return createInstance();
    }


    /**
     * Constructs the factory for {@link MessageListPresenter}
     *
     * @param getMessageListProvider provider of {@link GetMessageList}
     * @param watchMessagesProvider  provider of {@link WatchMessages}
     */
    public MessageListPresenterFactory(MembersInjector<MessageListPresenter> membersInjector,
                            Provider<GetMessageList> getMessageListProvider,
                            Provider<WatchMessages> watchMessagesProvider) {
        // Assertion-based, so checked only when assertions are enabled; in other runs nulls pass
        // and fail later in createInstance().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert getMessageListProvider != null;
        this.getMessageListProvider = getMessageListProvider;
        assert watchMessagesProvider != null;
        this.watchMessagesProvider = watchMessagesProvider;
    }

    public MessageListPresenter createInstance() {
        // getMessageListProvider is asked first, then watchMessagesProvider, matching Java's
        // left-to-right argument evaluation.
        return MembersInjectors.injectMembers(
                membersInjector,
                new MessageListPresenter(getMessageListProvider.get(), watchMessagesProvider.get()));
    }

    /**
     * Static alternative to the constructor, typed as Factory.
     */
    public static Factory<MessageListPresenter> create(
            MembersInjector<MessageListPresenter> membersInjector,
            Provider<GetMessageList> getMessageListProvider,
            Provider<WatchMessages> watchMessagesProvider) {
        return new MessageListPresenterFactory(membersInjector, getMessageListProvider, watchMessagesProvider);
    }

}
