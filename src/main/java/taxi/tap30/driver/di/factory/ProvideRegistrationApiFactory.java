/*
 * Supplies the RegistrationApi by passing a Retrofit instance from its provider to
 * AccountModule.createRegistrationApi. get() delegates to provideRegistrationApi, which reads the
 * Retrofit provider on each call and rejects a null module result.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import taxi.tap30.api.RegistrationApi;

public final class ProvideRegistrationApiFactory implements Factory<RegistrationApi> {
  private final AccountModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProvideRegistrationApiFactory(AccountModule module,
      Provider<Retrofit> retrofitProvider) {
    // Enforced only with assertions enabled; otherwise a null provider fails at get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationApi get() {
    return provideRegistrationApi();
  }

  public RegistrationApi provideRegistrationApi() {
    // checkNotNull raises NullPointerException with this message if createRegistrationApi returns
    // null.
    return Preconditions.checkNotNull(module.createRegistrationApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistrationApi> create(AccountModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProvideRegistrationApiFactory(module, retrofitProvider);
  }
}
