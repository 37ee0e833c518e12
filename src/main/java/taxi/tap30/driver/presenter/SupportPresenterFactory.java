/*
 * Supplies SupportPresenter objects. Every create() pulls a SupportPhoneNumberQuery and a
 * SupportLinkQuery from the providers, passes them in that order to the constructor, then runs the
 * members injector, which returns the same presenter. A new presenter is built on each get().
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.support.SupportLinkQuery;
import taxi.tap30.driver.domain.support.SupportPhoneNumberQuery;

public final class SupportPresenterFactory
        implements Factory<SupportPresenter> {
    /**
     * Runs after construction, so members it injects are absent while the constructor runs.
     */
    private final MembersInjector<SupportPresenter > injector;
    private final Provider<SupportPhoneNumberQuery> supportPhoneNumberQueryProvider;
    private final Provider<SupportLinkQuery> supportLinkQueryProvider;
    @Override
    public SupportPresenter get() {
        return create();
    }
    public SupportPresenterFactory(MembersInjector<SupportPresenter > injector,
        Provider<SupportPhoneNumberQuery> supportPhoneNumberQueryProvider,
        Provider<SupportLinkQuery> supportLinkQueryProvider
    )
    {
        // Checked only when assertions are enabled; otherwise a null is stored and fails at the
        // first create().
        assert injector != null;
        this.injector=injector;
        assert supportPhoneNumberQueryProvider != null;
        this.supportPhoneNumberQueryProvider = supportPhoneNumberQueryProvider;
        assert supportLinkQueryProvider != null;
        this.supportLinkQueryProvider = supportLinkQueryProvider;
    }
    public SupportPresenter create() {
        // The phone-number query is passed first and the link query second, each read once per
        // call.
        return MembersInjectors.injectMembers(
        injector,
        new SupportPresenter(
            supportPhoneNumberQueryProvider.get(),
            supportLinkQueryProvider.get()
        )
        );
    }
    public static Factory<SupportPresenter > newProvider(
        MembersInjector<SupportPresenter > injector,
        Provider<SupportPhoneNumberQuery> supportPhoneNumberQueryProvider,
        Provider<SupportLinkQuery> supportLinkQueryProvider
    )
    {
        // Equal to calling the constructor, exposed as a Factory.
        return new SupportPresenterFactory(
            injector,
            supportPhoneNumberQueryProvider,
            supportLinkQueryProvider
        );
    }
}
