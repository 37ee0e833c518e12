/*
 * Builds GoOfflineAndDeleteAccount objects from six providers, among them payment and driver
 * repositories, a BooleanSaver and an AccountDeleteUseCase. A members injector is applied to each
 * object. create() sets up the factory once, and each get() returns a newly built object.
 */
package taxi.tap30.driver.domain.driver;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.repository.DriverRepository;
import taxi.tap30.driver.domain.repository.PaymentRepository;
import taxi.tap30.driver.domain.status.BooleanSaver;
import taxi.tap30.driver.domain.account2.AccountDeleteUseCase;

public final class DriverStatusProvider implements Factory {
  private final MembersInjector<GoOfflineAndDeleteAccount> statusLazy;

  private final Provider<UseCaseExecutor> sessionProvider;

  private final Provider<PostExecutionThread> tokenProvider;

  /**
   * settingsProvider holds the PaymentRepository; historyProvider and couponProvider below hold
   * the BooleanSaver and the AccountDeleteUseCase.
   */
  private final Provider<PaymentRepository> settingsProvider;

  private final Provider<BooleanSaver> historyProvider;

  private final Provider<AccountDeleteUseCase> couponProvider;

  /**
   * The driver repository comes last in both the constructor and the GoOfflineAndDeleteAccount
   * call, after the account delete use case.
   */
  private final Provider<DriverRepository> profileProvider;

  public DriverStatusProvider(MembersInjector<GoOfflineAndDeleteAccount> statusLazy,
      Provider<UseCaseExecutor> sessionProvider,
      Provider<PostExecutionThread> tokenProvider,
      Provider<PaymentRepository> settingsProvider,
      Provider<BooleanSaver> historyProvider,
      Provider<AccountDeleteUseCase> couponProvider,
      Provider<DriverRepository> profileProvider) {
    // The asserts are active only when assertions are enabled; without that, null providers are
    // accepted here.
    assert statusLazy != null;
    this.statusLazy = statusLazy;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert tokenProvider != null;
    this.tokenProvider = tokenProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert historyProvider != null;
    this.historyProvider = historyProvider;
    assert couponProvider != null;
    this.couponProvider = couponProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
  }

  @Override
  public GoOfflineAndDeleteAccount get() {
    // Arguments go in this order: executor, post-execution thread, payment repository, boolean
    // saver, account delete use case, driver repository. Each provider is read once, and the
    // members injector runs on the result before it is returned.
    return MembersInjectors.injectMembers(statusLazy, new GoOfflineAndDeleteAccount(sessionProvider.get(), tokenProvider.get(), settingsProvider.get(), historyProvider.get(), couponProvider.get(), profileProvider.get()));
  }

  public static Factory<GoOfflineAndDeleteAccount> create(
      MembersInjector<GoOfflineAndDeleteAccount> statusLazy,
      Provider<UseCaseExecutor> sessionProvider,
      Provider<PostExecutionThread> tokenProvider,
      Provider<PaymentRepository> settingsProvider,
      Provider<BooleanSaver> historyProvider,
      Provider<AccountDeleteUseCase> couponProvider,
      Provider<DriverRepository> profileProvider) {
    // Returns the typed Factory<GoOfflineAndDeleteAccount>, taking its arguments in the same order
    // as the constructor.
    return new DriverStatusProvider(statusLazy, sessionProvider, tokenProvider, settingsProvider, historyProvider, couponProvider, profileProvider);
  }
}
