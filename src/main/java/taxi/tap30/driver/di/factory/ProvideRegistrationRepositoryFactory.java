/*
 * get() reaches the module through provideRegistrationRepository, which reads the RegistrationApi
 * provider and then the AccountManager2 provider on every call. The constructor and the static
 * create take the same three arguments and store them unchanged, and a null module result raises
 * an exception instead of being returned.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.api.RegistrationApi;
import taxi.tap30.driver.domain.account.AccountManager2;
import taxi.tap30.driver.domain.repository.RideRepository;

/**
 * Supplies RideRepository from createRegistrationRepository, built from RegistrationApi and
 * AccountManager2. A new repository is made per get().
 */
public final class ProvideRegistrationRepositoryFactory implements Factory<RideRepository> {
  private final AccountModule module;

  private final Provider<RegistrationApi> registrationApiProvider;

  private final Provider<AccountManager2> secondProvider;

  public ProvideRegistrationRepositoryFactory(AccountModule module,
      Provider<RegistrationApi> registrationApiProvider,
      Provider<AccountManager2> secondProvider) {
    // These asserts only fire with assertions enabled; otherwise a null provider is kept and fails
    // on get().
    assert module != null;
    this.module = module;
    assert registrationApiProvider != null;
    this.registrationApiProvider = registrationApiProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
  }

  @Override
  public RideRepository get() {
    return provideRegistrationRepository();
  }

  public RideRepository provideRegistrationRepository() {
    // The api comes first and the account manager second, matching createRegistrationRepository's
    // parameters. checkNotNull throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(module.createRegistrationRepository(registrationApiProvider.get(), secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RideRepository> create(AccountModule module,
      Provider<RegistrationApi> registrationApiProvider,
      Provider<AccountManager2> secondProvider) {
    return new ProvideRegistrationRepositoryFactory(module, registrationApiProvider, secondProvider);
  }
}
