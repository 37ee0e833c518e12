/*
 * Supplies a Tickable by passing the AccountManager2 from its provider to
 * DriverModule.provideAccountRepository() whenever get() is called.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.account.AccountManager2;
import taxi.tap30.driver.domain.util.Tickable;

public final class NotificationProvider implements Factory<Tickable> {
  private final DriverModule module;

  private final Provider<AccountManager2> accountManager;

  public NotificationProvider(DriverModule module,
      Provider<AccountManager2> accountManager) {
    assert module != null;
    this.module = module;
    assert accountManager != null;
    this.accountManager = accountManager;
  }

  @Override
  public Tickable get() {
    // The account manager provider is queried on every call rather than once, so that provider
    // decides whether each Tickable receives the same manager; a null result is rejected.
    return Preconditions.checkNotNull(module.provideAccountRepository(accountManager.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Tickable> create(DriverModule module,
      Provider<AccountManager2> accountManager) {
    return new NotificationProvider(module, accountManager);
  }
}
