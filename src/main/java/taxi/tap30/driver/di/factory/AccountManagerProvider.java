/*
 * Supplies an AccountManager. get() pulls a Context from contextProvider, passes it to
 * DriverModule.provideAccountManager and rejects a null result. create wraps the constructor, and
 * a() returns get().
 */
package taxi.tap30.driver.di.factory;

import android.accounts.AccountManager;
import android.content.Context;

public final class AccountManagerProvider implements dagger.internal.Factory {
  private final DriverModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public AccountManagerProvider(DriverModule module,
      javax.inject.Provider<Context> contextProvider) {
    // These assert checks run only when assertions are enabled. Otherwise a null is stored without
    // complaint and fails as a NullPointerException once get() dereferences it.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public Object a() {
    return get();
  }

  public AccountManager get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideAccountManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<AccountManager> create(DriverModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new AccountManagerProvider(module, contextProvider);
  }
}
