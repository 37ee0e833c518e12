/*
 * Supplies an AccountManager2 by passing the platform android.accounts.AccountManager from its
 * provider to DriverModule.provideAccountManagerImpl. get() delegates to provideAccountStore,
 * which reads the provider on every call and rejects a null module result.
 */
package taxi.tap30.driver.di.factory;

import android.accounts.AccountManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.account.AccountManager2;

public final class ProvideAccountStoreFactory implements Factory<AccountManager2> {
  private final DriverModule module;

  private final Provider<AccountManager> accountManagerProvider;

  public ProvideAccountStoreFactory(DriverModule module,
      Provider<AccountManager> accountManagerProvider) {
    // Checked only with assertions enabled; otherwise a null provider shows up as an exception at
    // get().
    assert module != null;
    this.module = module;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AccountManager2 get() {
    return provideAccountStore();
  }

  public AccountManager2 provideAccountStore() {
    // checkNotNull throws NullPointerException carrying this message when the module returns null.
    return Preconditions.checkNotNull(module.provideAccountManagerImpl(accountManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountManager2> create(DriverModule module,
      Provider<AccountManager> accountManagerProvider) {
    return new ProvideAccountStoreFactory(module, accountManagerProvider);
  }
}
