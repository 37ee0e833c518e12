package taxi.tap30.driver.di.factory;

import android.accounts.AccountManager;
import android.content.Context;

/**
 * Supplies Android's AccountManager from DriverModule.provideAccountManager, given a Context.
 */
public final class AccountManagerProvider implements a.a.b_2 {
  private final DriverModule module;

  private final javax.a.a_2<Context> contextProvider;

  public AccountManagerProvider(DriverModule module,
      javax.a.a_2<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object a() {
    return get();
  }

  /**
   * The Context provider is read and the module called on each get. The result is not kept.
   */
  public AccountManager get() {
    return a.a.e.a(module.provideAccountManager(contextProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<AccountManager> create(DriverModule module,
      javax.a.a_2<Context> contextProvider) {
    return new AccountManagerProvider(module, contextProvider);
  }
}
