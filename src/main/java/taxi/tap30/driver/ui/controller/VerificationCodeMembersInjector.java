/*
 * Supplies VerificationCodeController with a LoginPresenter2 provider during Dagger member
 * injection, assigning the provider held since construction to the controller's presenterProvider
 * field on each call.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;

import javax.inject.Provider;

import taxi.tap30.driver.presenter.LoginPresenter2;

public final class VerificationCodeMembersInjector implements MembersInjector
{
    private final Provider<LoginPresenter2> modelProvider;

    public VerificationCodeMembersInjector(final Provider<LoginPresenter2> modelProvider)
    {
        // Only checked with assertions enabled, so a null provider may still be stored.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<VerificationCodeController> create(final Provider<LoginPresenter2> modelProvider)
    {
        return new VerificationCodeMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(final Object injectorParam)
    {
        injectVerificationCode((VerificationCodeController) injectorParam);
    }

    public void injectVerificationCode(final VerificationCodeController injected)
    {
        // Null targets are rejected before any assignment.
        if (injected == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        injected.presenterProvider = this.modelProvider;
    }

}
