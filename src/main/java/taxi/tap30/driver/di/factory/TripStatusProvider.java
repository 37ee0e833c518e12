/*
 * Supplies the ReferralCodeDataStore by forwarding each get() to
 * DriverModule.provideReferralCodeDataStore(); the SupportPhoneNumberQuery factory takes this type
 * through a Provider.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import taxi.tap30.driver.domain.datastore.ReferralCodeDataStore;

public final class TripStatusProvider implements Factory<ReferralCodeDataStore> {
  private final DriverModule module;

  public TripStatusProvider(DriverModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ReferralCodeDataStore get() {
    // A null store throws NullPointerException.
    return Preconditions.checkNotNull(module.provideReferralCodeDataStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReferralCodeDataStore> create(DriverModule module) {
    return new TripStatusProvider(module);
  }
}
