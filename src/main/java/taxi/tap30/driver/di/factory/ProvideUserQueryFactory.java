/*
 * Produces a UserQuery by calling AccountModule.createUserProfileUseCase with a UseCaseExecutor, a
 * PostExecutionThread and a PaymentRepository from three providers. The constructor, or create,
 * stores the module and the providers. Each get() runs provideUserQuery, which reads all three at
 * call time and throws rather than returning null.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.repository.PaymentRepository;
import taxi.tap30.driver.domain.account2.UserQuery;

public final class ProvideUserQueryFactory implements Factory<UserQuery> {
  private final AccountModule module;

  private final Provider<UseCaseExecutor> firstProvider;

  private final Provider<PostExecutionThread> secondProvider;

  private final Provider<PaymentRepository> thirdProvider;

  public ProvideUserQueryFactory(
      AccountModule module,
      Provider<UseCaseExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<PaymentRepository> thirdProvider) {
    // Effective only with assertions enabled; otherwise a null provider fails on get().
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
  public UserQuery get() {
    return provideUserQuery();
  }

  public UserQuery provideUserQuery() {
    // Arguments go in executor, thread, repository order to match createUserProfileUseCase.
    // checkNotNull throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(module.createUserProfileUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserQuery> create(
      AccountModule module,
      Provider<UseCaseExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<PaymentRepository> thirdProvider) {
    return new ProvideUserQueryFactory(module, firstProvider, secondProvider, thirdProvider);
  }
}
