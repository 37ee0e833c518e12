/*
 * Supplies a WalletRepository by passing an Android Context from its provider to
 * AccountModule.createDeviceInfoRepository. get() delegates to provideLocalStore, which reads the
 * Context provider on every call and rejects a null module result.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.repository.WalletRepository;

public final class ProvideLocalStoreFactory implements Factory<WalletRepository> {
  private final AccountModule module;

  private final Provider<Context> contextProvider;

  public ProvideLocalStoreFactory(AccountModule module,
      Provider<Context> contextProvider) {
    // Effective only with assertions enabled; otherwise a null provider fails at the first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletRepository get() {
    return provideLocalStore();
  }

  public WalletRepository provideLocalStore() {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.createDeviceInfoRepository(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletRepository> create(AccountModule module,
      Provider<Context> contextProvider) {
    return new ProvideLocalStoreFactory(module, contextProvider);
  }
}
