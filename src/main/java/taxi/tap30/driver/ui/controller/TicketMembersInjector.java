/*
 * Injects a TicketController by storing the TicketTreePresenter provider this injector was built
 * with into the controller's presenterProvider field; the create factory and the constructor both
 * just capture that provider.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketMembersInjector implements MembersInjector
{
    private final Provider<taxi.tap30.driver.presenter.TicketTreePresenter> modelProvider;

    public TicketMembersInjector(final Provider<taxi.tap30.driver.presenter.TicketTreePresenter> modelProvider)
    {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<TicketController> create(final Provider<taxi.tap30.driver.presenter.TicketTreePresenter> modelProvider)
    {
        return new TicketMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(final Object injectorParam)
    {
        // Anything that is not a TicketController makes this cast throw ClassCastException.
        injectTicket((TicketController) injectorParam);
    }

    public void injectTicket(final TicketController injected)
    {
        if (injected == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        injected.presenterProvider = this.modelProvider;
    }

}
