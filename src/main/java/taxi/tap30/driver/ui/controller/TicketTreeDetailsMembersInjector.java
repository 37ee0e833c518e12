/*
 * Dagger member injector for TicketTreeDetailsController: it keeps a TicketSubmitPresenter
 * provider and writes that provider into the controller's presenterProvider field on each
 * injection.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketTreeDetailsMembersInjector implements MembersInjector
{
    private final Provider<taxi.tap30.driver.presenter.TicketSubmitPresenter> modelProvider;

    public TicketTreeDetailsMembersInjector(final Provider<taxi.tap30.driver.presenter.TicketSubmitPresenter> modelProvider)
    {
        // Checked only when the JVM runs with assertions enabled; otherwise a null provider is
        // stored as is.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<TicketTreeDetailsController> create(final Provider<taxi.tap30.driver.presenter.TicketSubmitPresenter> modelProvider)
    {
        return new TicketTreeDetailsMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(final Object injectorParam)
    {
        // Delegates to the typed method; an argument that is not a TicketTreeDetailsController
        // throws ClassCastException.
        injectTicketTreeDetails((TicketTreeDetailsController) injectorParam);
    }

    public void injectTicketTreeDetails(final TicketTreeDetailsController injected)
    {
        if (injected == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        injected.presenterProvider = this.modelProvider;
    }

}
