/*
 * Dagger member injector for BankAccountController: it keeps the BankInfoPresenter provider passed
 * to its constructor or to create, and each injection stores that same provider in the
 * controller's presenterProvider field.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankAccountMembersInjector implements MembersInjector
{
    private final Provider<taxi.tap30.driver.presenter.BankInfoPresenter> modelProvider;

    public BankAccountMembersInjector(final Provider<taxi.tap30.driver.presenter.BankInfoPresenter> modelProvider)
    {
        // Enforced only when assertions are enabled; otherwise a null provider is kept.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<BankAccountController> create(final Provider<taxi.tap30.driver.presenter.BankInfoPresenter> modelProvider)
    {
        return new BankAccountMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(final Object injectorParam)
    {
        // A non-BankAccountController argument fails here with ClassCastException.
        injectBankAccount((BankAccountController) injectorParam);
    }

    public void injectBankAccount(final BankAccountController injected)
    {
        if (injected == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        injected.presenterProvider = this.modelProvider;
    }

}
