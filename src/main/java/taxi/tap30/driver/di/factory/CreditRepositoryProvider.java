/*
 * Produces the ListRepository from DataModule.provideCreditRepository, feeding it the CreditApi
 * supplied by the injected provider. CreditApiProvider.create returns a Factory<CreditApi> that
 * fits this constructor, which chains Retrofit to CreditApi to ListRepository.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.api.CreditApi;

import taxi.tap30.driver.domain.repository.ListRepository;

/**
 * <p>
 * Factory for producing instances of {@link ListRepository} annotated with
 * {@link DataModule#provideCreditRepository(CreditApi)}.
 */
public final class CreditRepositoryProvider implements Factory {
  private final DataModule module;

  private final Provider<CreditApi> creditApi;

  @Override
  public Object get() {
    return provideCreditRepository();
  }

  public CreditRepositoryProvider(DataModule module, Provider<CreditApi> creditApi) {
    assert module != null;
    this.module = module;
    assert creditApi != null;
    this.creditApi = creditApi;
  }

  public ListRepository provideCreditRepository() {
    // Each call builds the repository through the module again, and throws NullPointerException
    // with this message when the module yields null.
    return Preconditions.checkNotNull(module.provideCreditRepository(creditApi.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListRepository> create(DataModule module, Provider<CreditApi> creditApi) {
    return new CreditRepositoryProvider(module, creditApi);
  }
}
