/*
 * Produces a UserUpdate by calling AccountModule.createUserUseCase with a UseCaseExecutor, a
 * PostExecutionThread and a PaymentRepository from three providers. The constructor, or create,
 * holds the module and the providers. Each get() goes through provideUserUpdate, which reads every
 * provider on that call and refuses a null module result.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.repository.PaymentRepository;
import taxi.tap30.driver.domain.account2.UserUpdate;

public final class ProvideUserUpdateFactory implements Factory<UserUpdate> {
  private final AccountModule module;

  private final Provider<UseCaseExecutor> firstProvider;

  private final Provider<PostExecutionThread> secondProvider;

  private final Provider<PaymentRepository> thirdProvider;

  public ProvideUserUpdateFactory(
      AccountModule module,
      Provider<UseCaseExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<PaymentRepository> thirdProvider) {
    // Assertions are off unless enabled at runtime, so a null provider may be stored and fail at
    // get().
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
  public UserUpdate get() {
    return provideUserUpdate();
  }

  public UserUpdate provideUserUpdate() {
    // Values are passed as executor, thread, repository to match createUserUseCase. A null from
    // the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.createUserUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserUpdate> create(
      AccountModule module,
      Provider<UseCaseExecutor> firstProvider,
      Provider<PostExecutionThread> secondProvider,
      Provider<PaymentRepository> thirdProvider) {
    return new ProvideUserUpdateFactory(module, firstProvider, secondProvider, thirdProvider);
  }
}
