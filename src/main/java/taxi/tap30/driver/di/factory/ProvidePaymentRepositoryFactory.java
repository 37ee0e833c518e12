/*
 * Supplies a PaymentRepository from AccountModule.createUserRepository, which takes no arguments,
 * so the module is the only dependency. get() delegates to providePaymentRepository.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import taxi.tap30.driver.domain.repository.PaymentRepository;

public final class ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final AccountModule module;

  public ProvidePaymentRepositoryFactory(AccountModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PaymentRepository get() {
    return providePaymentRepository();
  }

  public PaymentRepository providePaymentRepository() {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.createUserRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentRepository> create(AccountModule module) {
    return new ProvidePaymentRepositoryFactory(module);
  }
}
