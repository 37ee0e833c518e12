/*
 * Dagger member injection for TransactionsController: the injector holds the
 * AggregatedCreditHistoryPresenter provider given at construction and assigns it to the
 * controller's presenterSource field.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionsMembersInjector implements MembersInjector
{
    private final Provider<taxi.tap30.driver.presenter.AggregatedCreditHistoryPresenter> modelProvider;

    public TransactionsMembersInjector(final Provider<taxi.tap30.driver.presenter.AggregatedCreditHistoryPresenter> modelProvider)
    {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<TransactionsController> create(final Provider<taxi.tap30.driver.presenter.AggregatedCreditHistoryPresenter> modelProvider)
    {
        return new TransactionsMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(final Object injectorParam)
    {
        // Throws ClassCastException for any object that is not a TransactionsController.
        injectTransactions((TransactionsController) injectorParam);
    }

    public void injectTransactions(final TransactionsController injected)
    {
        // A null controller is refused with a NullPointerException carrying a message, before the
        // field write.
        if (injected == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        injected.presenterSource = this.modelProvider;
    }

}
