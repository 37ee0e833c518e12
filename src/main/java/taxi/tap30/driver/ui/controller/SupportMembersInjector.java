/*
 * Dagger member injector for SupportController: it keeps the SupportPresenter provider passed to
 * its constructor or to create, and on each injection writes that same provider into the
 * controller's presenterProvider field.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportMembersInjector implements MembersInjector
{
    private final Provider<taxi.tap30.driver.presenter.SupportPresenter> modelProvider;

    public SupportMembersInjector(final Provider<taxi.tap30.driver.presenter.SupportPresenter> modelProvider)
    {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<SupportController> create(final Provider<taxi.tap30.driver.presenter.SupportPresenter> modelProvider)
    {
        return new SupportMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(final Object injectorParam)
    {
        injectSupport((SupportController) injectorParam);
    }

    public void injectSupport(final SupportController injected)
    {
        // A null target is rejected with a descriptive NullPointerException before any field is
        // touched.
        if (injected == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        injected.presenterProvider = this.modelProvider;
    }

}
