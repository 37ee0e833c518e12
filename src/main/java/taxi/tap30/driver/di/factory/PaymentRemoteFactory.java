/*
 * Supplies a ReportRepository by passing the PaymentApi from its provider to
 * DataModule.providePaymentRemote, which wraps it in PaymentRepositoryImpl. PaymentApiFactory can
 * serve as that provider.
 */
package taxi.tap30.driver.di.factory;

import javax.inject.Provider;

import taxi.tap30.api.PaymentApi;
import taxi.tap30.driver.domain.repository.ReportRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentRemoteFactory implements Factory<ReportRepository> {
  private final DataModule module;

  private final Provider<PaymentApi> apiProvider;

  public PaymentRemoteFactory(
      DataModule module,
      Provider<PaymentApi> apiProvider) {  
    assert module != null;
    this.module = module;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ReportRepository get() {      
    // Resolved on every call, so each get() yields whatever repository the module builds at that
    // moment. A null result fails with NullPointerException.
    return Preconditions.checkNotNull(
        module.providePaymentRemote(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportRepository> create(
      DataModule module,
      Provider<PaymentApi> apiProvider) {  
    return new PaymentRemoteFactory(module, apiProvider);
  }
}
