/*
 * Creates HomePresenter instances for the Dagger graph. Six providers supply, in order, a
 * BooleanSubject, GetRatingMessage, ClearDriveIdUseCase, WatchMessages, GetUnreadMessageCount and
 * PaymentRepository; createInstance() asks each once, builds the presenter, and runs the members
 * injector on it before returning. get() and createInstance() are interchangeable, and the fields
 * are written once in the constructor and only read afterwards.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.repository.PaymentRepository;
import taxi.tap30.driver.domain.subject.BooleanSubject;
import taxi.tap30.driver.domain.driver.GetRatingMessage;
import taxi.tap30.driver.domain.message.GetUnreadMessageCount;
import taxi.tap30.driver.domain.message.WatchMessages;
import taxi.tap30.driver.domain.g.drive.ClearDriveIdUseCase;

/**
 * This class will create the home presenter and inject its members.
 *
 */
public final class HomePresenterFactory implements Factory<HomePresenter> {

    /**
     * Sets the presenter's injected members after its constructor has finished, so the constructor
     * cannot rely on them.
     */
    private final MembersInjector<HomePresenter> membersInjector;
    private final Provider<BooleanSubject> booleanSubjectProvider;
    private final Provider<GetRatingMessage> getRatingMessageProvider;
    private final Provider<ClearDriveIdUseCase> clearDriveIdUseCaseProvider;
    private final Provider<WatchMessages> watchMessagesProvider;
    private final Provider<GetUnreadMessageCount> getUnreadMessageCountProvider;
    /**
     * Stored as a provider rather than a value: a PaymentRepository is requested anew on each
     * createInstance() call, and whether that returns a shared object is up to the provider.
     */
    private final Provider<PaymentRepository> paymentRepositoryProvider;

    /**
     * Returns a new presenter on every call; this factory keeps no instance.
     */
    @Override
    public HomePresenter get() {
        return createInstance();
    }

    /**
     * Constructs the factory for {@link HomePresenter}
     *
     * @param booleanSubjectProvider        provider of {@link BooleanSubject}
     * @param getRatingMessageProvider      provider of {@link GetRatingMessage}
     * @param clearDriveIdUseCaseProvider   provider of {@link ClearDriveIdUseCase}
     * @param watchMessagesProvider         provider of {@link WatchMessages}
     * @param getUnreadMessageCountProvider provider of {@link GetUnreadMessageCount}
     * @param paymentRepositoryProvider     provider of {@link PaymentRepository}
     */
    public HomePresenterFactory(MembersInjector<HomePresenter> membersInjector,
            Provider<BooleanSubject> booleanSubjectProvider,
            Provider<GetRatingMessage> getRatingMessageProvider,
            Provider<ClearDriveIdUseCase> clearDriveIdUseCaseProvider,
            Provider<WatchMessages> watchMessagesProvider,
            Provider<GetUnreadMessageCount> getUnreadMessageCountProvider,
            Provider<PaymentRepository> paymentRepositoryProvider) {
        // Assertion checks, so they only run when the JVM has assertions enabled; with them off a
        // null provider is kept and the failure moves to createInstance().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert booleanSubjectProvider != null;
        this.booleanSubjectProvider = booleanSubjectProvider;
        assert getRatingMessageProvider != null;
        this.getRatingMessageProvider = getRatingMessageProvider;
        assert clearDriveIdUseCaseProvider != null;
        this.clearDriveIdUseCaseProvider = clearDriveIdUseCaseProvider;
        assert watchMessagesProvider != null;
        this.watchMessagesProvider = watchMessagesProvider;
        assert getUnreadMessageCountProvider != null;
        this.getUnreadMessageCountProvider = getUnreadMessageCountProvider;
        assert paymentRepositoryProvider != null;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
    }

    public HomePresenter createInstance() {
        // Argument order must match the HomePresenter constructor; Java evaluates these get()
        // calls left to right, so booleanSubjectProvider is asked first and
        // paymentRepositoryProvider last, and an exception from any of them stops the rest.
        return MembersInjectors.injectMembers(
                membersInjector,
                new HomePresenter(
                        booleanSubjectProvider.get(),
                        getRatingMessageProvider.get(),
                        clearDriveIdUseCaseProvider.get(),
                        watchMessagesProvider.get(),
                        getUnreadMessageCountProvider.get(),
                        paymentRepositoryProvider.get()));
    }

    /**
     * Equivalent to calling the constructor, but typed as Factory so callers see only get().
     */
    public static Factory<HomePresenter> create(
            MembersInjector<HomePresenter> membersInjector,
            Provider<BooleanSubject> booleanSubjectProvider,
            Provider<GetRatingMessage> getRatingMessageProvider,
            Provider<ClearDriveIdUseCase> clearDriveIdUseCaseProvider,
            Provider<WatchMessages> watchMessagesProvider,
            Provider<GetUnreadMessageCount> getUnreadMessageCountProvider,
            Provider<PaymentRepository> paymentRepositoryProvider) {
        return new HomePresenterFactory(membersInjector, booleanSubjectProvider, getRatingMessageProvider, clearDriveIdUseCaseProvider, watchMessagesProvider, getUnreadMessageCountProvider, paymentRepositoryProvider);
    }

}
