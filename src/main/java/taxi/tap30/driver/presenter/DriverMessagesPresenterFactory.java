/*
 * Creates DriverMessagesPresenter instances: createInstance() takes one GetDriverList and one
 * ProfileSubject from its providers, constructs the presenter with them in that order, and passes
 * it through the members injector, which sets injected members after construction. get() simply
 * delegates, so each request yields a new presenter.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.subject.ProfileSubject;
import taxi.tap30.driver.domain.driver.GetDriverList;

/**
 * This class will create the driver messages presenter and inject its members.
 *
 */
public final class DriverMessagesPresenterFactory
        implements  Factory<DriverMessagesPresenter> {

    private final MembersInjector<DriverMessagesPresenter> membersInjector;
    private final Provider<GetDriverList> getDriverListProvider;
    private final Provider<ProfileSubject> profileSubjectProvider;

    @Override
    public DriverMessagesPresenter get() {
        return createInstance();
    }

    /**
     * Constructs the factory for {@link DriverMessagesPresenter}
     *
     * @param getDriverListProvider  provider of {@link GetDriverList}
     * @param profileSubjectProvider provider of {@link ProfileSubject}
     */
    public DriverMessagesPresenterFactory(MembersInjector<DriverMessagesPresenter> membersInjector,
            Provider<GetDriverList> getDriverListProvider,
            Provider<ProfileSubject> profileSubjectProvider) {

        // Checked only with assertions enabled; otherwise a null is stored and the
        // NullPointerException appears on the first createInstance() call.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert getDriverListProvider != null;
        this.getDriverListProvider = getDriverListProvider;
        assert profileSubjectProvider != null;
        this.profileSubjectProvider = profileSubjectProvider;
    }

    public DriverMessagesPresenter createInstance() {
        // getDriverListProvider.get() runs before profileSubjectProvider.get() because Java
        // evaluates arguments left to right.
        return MembersInjectors.injectMembers(
                this.membersInjector,
                new DriverMessagesPresenter(this.getDriverListProvider.get(), this.profileSubjectProvider.get()));
    }

    /**
     * Static shortcut with the constructor's parameters, returning the factory through the Factory
     * interface.
     */
    public static Factory<DriverMessagesPresenter> create(
            MembersInjector<DriverMessagesPresenter> membersInjector,
            Provider<GetDriverList> getDriverListProvider,
            Provider<ProfileSubject> profileSubjectProvider) {
        return new DriverMessagesPresenterFactory(membersInjector, getDriverListProvider, profileSubjectProvider);
    }
}
