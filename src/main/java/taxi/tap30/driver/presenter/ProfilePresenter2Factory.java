/*
 * Creates ProfilePresenter2 instances from seven providers and a members injector.
 * createInstance() takes one object from each provider in a fixed order (profile page, referral
 * code, update congestion, get congestion, driver rate, online status store, go offline and delete
 * account), builds the presenter with them, then lets the members injector set injected members on
 * it. get() forwards to createInstance(), and create() is a static path to the constructor; the
 * fields are final and assigned only there.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.datastore.OnlineStatusDataStore;
import taxi.tap30.driver.domain.congestion.GetDriverCongestion;
import taxi.tap30.driver.domain.congestion.UpdateDriverCongestion;
import taxi.tap30.driver.domain.driver.GetDriverRate;
import taxi.tap30.driver.domain.driver.GetProfilePage;
import taxi.tap30.driver.domain.driver.GetReferralCode;
import taxi.tap30.driver.domain.driver.GoOfflineAndDeleteAccount;

/**
 * This class will create {@link ProfilePresenter2} and inject its members.
 *
 */
public final class ProfilePresenter2Factory implements Factory<ProfilePresenter2> {

    /**
     * Applied after construction, so the ProfilePresenter2 constructor cannot read the members
     * this injector sets.
     */
    private final MembersInjector<ProfilePresenter2> membersInjector;

    /**
     * Each provider field is read only in createInstance(), where get() is called on it once per
     * presenter.
     */
    private final Provider<GetProfilePage> getProfilePageProvider;
    private final Provider<GetReferralCode> getReferralCodeProvider;
    private final Provider<UpdateDriverCongestion> updateDriverCongestionProvider;
    private final Provider<GetDriverCongestion> getDriverCongestionProvider;
    private final Provider<GetDriverRate> getDriverRateProvider;
    private final Provider<OnlineStatusDataStore> onlineStatusDataStoreProvider;
    /**
     * Final constructor argument of ProfilePresenter2; a new dependency needs a field, a
     * constructor parameter and assignment, a create() parameter and a createInstance() argument
     * at the matching position.
     */
    private final Provider<GoOfflineAndDeleteAccount> goOfflineAndDeleteAccountProvider;

    /**
     * Returns a new presenter per call; no instance is held by this factory.
     */
    @Override
    public ProfilePresenter2 get() {
        return createInstance();
    }


    /**
     * Constructs the factory for {@link ProfilePresenter2}
     *
     * @param getProfilePageProvider            provider of {@link GetProfilePage}
     * @param getReferralCodeProvider           provider of {@link GetReferralCode}
     * @param updateDriverCongestionProvider    provider of {@link UpdateDriverCongestion}
     * @param getDriverCongestionProvider       provider of {@link GetDriverCongestion}
     * @param getDriverRateProvider             provider of {@link GetDriverRate}
     * @param onlineStatusDataStoreProvider     provider of {@link OnlineStatusDataStore}
     * @param goOfflineAndDeleteAccountProvider provider of {@link GoOfflineAndDeleteAccount}
     */
    public ProfilePresenter2Factory(MembersInjector<ProfilePresenter2> membersInjector,
            Provider<GetProfilePage> getProfilePageProvider,
            Provider<GetReferralCode> getReferralCodeProvider,
            Provider<UpdateDriverCongestion> updateDriverCongestionProvider,
            Provider<GetDriverCongestion> getDriverCongestionProvider,
            Provider<GetDriverRate> getDriverRateProvider,
            Provider<OnlineStatusDataStore> onlineStatusDataStoreProvider,
            Provider<GoOfflineAndDeleteAccount> goOfflineAndDeleteAccountProvider) {
        // Checked only when the JVM has assertions enabled; otherwise a null argument is stored
        // and leads to a NullPointerException in createInstance().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert getProfilePageProvider != null;
        this.getProfilePageProvider = getProfilePageProvider;
        assert getReferralCodeProvider != null;
        this.getReferralCodeProvider = getReferralCodeProvider;
        assert updateDriverCongestionProvider != null;
        this.updateDriverCongestionProvider = updateDriverCongestionProvider;
        assert getDriverCongestionProvider != null;
        this.getDriverCongestionProvider = getDriverCongestionProvider;
        assert getDriverRateProvider != null;
        this.getDriverRateProvider = getDriverRateProvider;
        assert onlineStatusDataStoreProvider != null;
        this.onlineStatusDataStoreProvider = onlineStatusDataStoreProvider;
        assert goOfflineAndDeleteAccountProvider != null;
        this.goOfflineAndDeleteAccountProvider = goOfflineAndDeleteAccountProvider;
    }

    public ProfilePresenter2 createInstance() {
        // Java evaluates arguments left to right, so getProfilePageProvider is asked first and
        // goOfflineAndDeleteAccountProvider last; if one provider throws, the later ones are not
        // called and no presenter is returned.
        return MembersInjectors.injectMembers(
                membersInjector,
                new ProfilePresenter2(
                        getProfilePageProvider.get(),
                        getReferralCodeProvider.get(),
                        updateDriverCongestionProvider.get(),
                        getDriverCongestionProvider.get(),
                        getDriverRateProvider.get(),
                        onlineStatusDataStoreProvider.get(),
                        goOfflineAndDeleteAccountProvider.get()));
    }

    /**
     * Same eight parameters in the same order as the constructor; the result is exposed only as
     * Factory.
     */
    public static Factory<ProfilePresenter2> create(
            MembersInjector<ProfilePresenter2> membersInjector,
            Provider<GetProfilePage> getProfilePageProvider,
            Provider<GetReferralCode> getReferralCodeProvider,
            Provider<UpdateDriverCongestion> updateDriverCongestionProvider,
            Provider<GetDriverCongestion> getDriverCongestionProvider,
            Provider<GetDriverRate> getDriverRateProvider,
            Provider<OnlineStatusDataStore> onlineStatusDataStoreProvider,
            Provider<GoOfflineAndDeleteAccount> goOfflineAndDeleteAccountProvider) {
        return new ProfilePresenter2Factory(membersInjector, getProfilePageProvider, getReferralCodeProvider, updateDriverCongestionProvider, getDriverCongestionProvider, getDriverRateProvider, onlineStatusDataStoreProvider, goOfflineAndDeleteAccountProvider);
    }

}
