/*
 * Produces an AuthHeaderInterceptor from a NetworkModule, pulling an AccountManager2, a
 * RateSubject and a StatusSubject from their providers on each get(). Each call passes the three
 * freshly resolved values to provideAuthTokenInterceptor in that order and refuses a null
 * interceptor.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.data.a.AuthHeaderInterceptor;
import taxi.tap30.driver.domain.account.AccountManager2;
import taxi.tap30.driver.domain.subject.RateSubject;
import taxi.tap30.driver.domain.subject.StatusSubject;

public final class DataRepositoryProvider implements Factory<AuthHeaderInterceptor> {
  private final NetworkModule module;

  private final Provider<AccountManager2> accountManager;

  private final Provider<RateSubject> rateSubject;

  private final Provider<StatusSubject> statusSubject;

  public DataRepositoryProvider(
      NetworkModule module,
      Provider<AccountManager2> accountManager,
      Provider<RateSubject> rateSubject,
      Provider<StatusSubject> statusSubject) {
    assert module != null;
    this.module = module;
    assert accountManager != null;
    this.accountManager = accountManager;
    assert rateSubject != null;
    this.rateSubject = rateSubject;
    assert statusSubject != null;
    this.statusSubject = statusSubject;
  }

  @Override
  public AuthHeaderInterceptor get() {
    // Java evaluates arguments left to right, so accountManager is queried first; if any provider
    // throws, the module method is never reached.
    return Preconditions.checkNotNull(
        module.provideAuthTokenInterceptor(accountManager.get(), rateSubject.get(), statusSubject.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthHeaderInterceptor> create(
      NetworkModule module,
      Provider<AccountManager2> accountManager,
      Provider<RateSubject> rateSubject,
      Provider<StatusSubject> statusSubject) {
    return new DataRepositoryProvider(module, accountManager, rateSubject, statusSubject);
  }
}
