/*
 * Builds an AccountDeleteUseCase for the dependency graph by handing four dependencies to
 * AccountModule.createDeveloperSettingsUseCase. The constructor, or the static create, stores the
 * module and four providers. Each get() call goes through provideAccountDeleteUseCase, which pulls
 * one value from every provider and passes them to the module. A null result from the module
 * raises an exception instead of being returned.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.account.AccountManager2;
import taxi.tap30.driver.domain.repository.SessionRepository;
import taxi.tap30.driver.domain.account2.AccountDeleteUseCase;

public final class ProvideAccountDeleteUseCaseFactory implements Factory<AccountDeleteUseCase> {
  private final AccountModule module;

  private final Provider<UseCaseExecutor> firstProvider;

  private final Provider<PostExecutionThread> secondProvider;

  private final Provider<AccountManager2> thirdProvider;

  private final Provider<SessionRepository> fourthProvider;

  public ProvideAccountDeleteUseCaseFactory(
      AccountModule module,
      Provider<UseCaseExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<AccountManager2> thirdProvider,
      Provider<SessionRepository> fourthProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, on the first get().
    assert module != null;
    this.module = module;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
    assert thirdProvider != null;
    this.thirdProvider = thirdProvider;
    assert fourthProvider != null;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public AccountDeleteUseCase get() {
    return provideAccountDeleteUseCase();
  }

  public AccountDeleteUseCase provideAccountDeleteUseCase() {
    // Providers are read in the order executor, post-execution thread, AccountManager2,
    // SessionRepository, and that order has to match the module method's parameters. checkNotNull
    // throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(module.createDeveloperSettingsUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountDeleteUseCase> create(
      AccountModule module,
      Provider<UseCaseExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<AccountManager2> thirdProvider,
      Provider<SessionRepository> fourthProvider) {
    // Static entry point that does the same as calling the constructor with these arguments.
    return new ProvideAccountDeleteUseCaseFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider);
  }
}
