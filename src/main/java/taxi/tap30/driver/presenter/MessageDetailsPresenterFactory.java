/*
 * Creates MessageDetailsPresenter instances. createInstance() asks one provider for a
 * GetMessageDetails and another for a MarkMessageAsRead, passes both to the presenter constructor
 * in that order, and lets the members injector fill injected members on the new object. get()
 * delegates to it, so each call produces a separate presenter.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.message.GetMessageDetails;
import taxi.tap30.driver.domain.message.MarkMessageAsRead;

/**
 * This class will create the message details presenter and inject its members.
 *
 */
public final class MessageDetailsPresenterFactory implements Factory<MessageDetailsPresenter> {
    /**
     * Runs after the constructor returns; injected members are therefore unset inside the
     * presenter constructor.
     */
    private final MembersInjector<MessageDetailsPresenter> membersInjector;
    private final Provider<GetMessageDetails> getMessageDetailsProvider;
    private final Provider<MarkMessageAsRead> markMessageAsReadProvider;

    @Override
    public MessageDetailsPresenter get() {
        return createInstance();
    }

    /**
     * Constructs the factory for {@link MessageDetailsPresenter}
     *
     * @param getMessageDetailsProvider provider of {@link GetMessageDetails}
     * @param markMessageAsReadProvider provider of {@link MarkMessageAsRead}
     */
    public MessageDetailsPresenterFactory(MembersInjector<MessageDetailsPresenter> membersInjector,
                        Provider<GetMessageDetails> getMessageDetailsProvider,
                        Provider<MarkMessageAsRead> markMessageAsReadProvider) {

        // Null checks hold only when assertions are enabled; otherwise nulls are accepted here and
        // fail on first use in createInstance().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert getMessageDetailsProvider != null;
        this.getMessageDetailsProvider = getMessageDetailsProvider;
        assert markMessageAsReadProvider != null;
        this.markMessageAsReadProvider = markMessageAsReadProvider;
    }

    public MessageDetailsPresenter createInstance() {
        // A failure in either provider propagates out of get() before the members injector runs.
        return MembersInjectors.injectMembers(
                membersInjector,
                new MessageDetailsPresenter(getMessageDetailsProvider.get(), markMessageAsReadProvider.get()));
    }

    /**
     * Same parameters as the constructor; returns the new factory as a Factory.
     */
    public static Factory<MessageDetailsPresenter> create(
            MembersInjector<MessageDetailsPresenter> membersInjector,
            Provider<GetMessageDetails> getMessageDetailsProvider,
            Provider<MarkMessageAsRead> markMessageAsReadProvider) {
        return new MessageDetailsPresenterFactory(membersInjector, getMessageDetailsProvider, markMessageAsReadProvider);
    }

}
