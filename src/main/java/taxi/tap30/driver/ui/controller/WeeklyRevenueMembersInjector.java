/*
 * Performs Dagger member injection on a WeeklyRevenueController by copying the RevenuePresenter3
 * provider held since construction into the controller's presenterProvider field; each injection
 * writes the same provider instance.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;

import javax.inject.Provider;

import taxi.tap30.driver.presenter.RevenuePresenter3;

public final class WeeklyRevenueMembersInjector implements MembersInjector
{
    private final Provider<RevenuePresenter3> modelProvider;

    public WeeklyRevenueMembersInjector(final Provider<RevenuePresenter3> modelProvider)
    {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<WeeklyRevenueController> create(final Provider<RevenuePresenter3> modelProvider)
    {
        return new WeeklyRevenueMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(final Object injectorParam)
    {
        // The cast makes any argument other than a WeeklyRevenueController fail with
        // ClassCastException.
        injectWeeklyRevenue((WeeklyRevenueController) injectorParam);
    }

    public void injectWeeklyRevenue(final WeeklyRevenueController injected)
    {
        // Rejects a null target with a NullPointerException before touching any field.
        if (injected == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        injected.presenterProvider = this.modelProvider;
    }

}
