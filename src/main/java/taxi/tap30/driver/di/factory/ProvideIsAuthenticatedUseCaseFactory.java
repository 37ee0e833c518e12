/*
 * Supplies an IsAuthenticatedUseCase by calling AccountModule.createAccountUseCase with a
 * UseCaseExecutor, a PostExecutionThread and an AccountManager2 taken from three providers. The
 * constructor, or the static create, records the module and the providers. Each get() delegates to
 * provideIsAuthenticatedUseCase, which draws all three values at call time and throws rather than
 * returning null.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.account.AccountManager2;
import taxi.tap30.driver.domain.g.account.IsAuthenticatedUseCase;

public final class ProvideIsAuthenticatedUseCaseFactory implements Factory<IsAuthenticatedUseCase> {
  private final AccountModule module;

  private final Provider<UseCaseExecutor> firstProvider;

  private final Provider<PostExecutionThread> secondProvider;

  private final Provider<AccountManager2> thirdProvider;

  public ProvideIsAuthenticatedUseCaseFactory(
      AccountModule module,
      Provider<UseCaseExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<AccountManager2> thirdProvider) {
    // Runs only when assertions are enabled; without them a null provider is accepted here and
    // fails on get().
    assert module != null;
    this.module = module;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
    assert thirdProvider != null;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public IsAuthenticatedUseCase get() {
    return provideIsAuthenticatedUseCase();
  }

  public IsAuthenticatedUseCase provideIsAuthenticatedUseCase() {
    // Provider values are read in executor, thread, account-manager order, which must line up with
    // createAccountUseCase's parameters. A null result triggers NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.createAccountUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IsAuthenticatedUseCase> create(
      AccountModule module,
      Provider<UseCaseExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<AccountManager2> thirdProvider) {
    // Equivalent to the constructor; offered as a static entry point.
    return new ProvideIsAuthenticatedUseCaseFactory(module, firstProvider, secondProvider, thirdProvider);
  }
}
