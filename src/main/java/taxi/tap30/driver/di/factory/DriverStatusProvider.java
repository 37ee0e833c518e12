/*
 * Supplies the TokenDataStore by forwarding each get() to DriverModule.provideTokenDataStore() and
 * throwing NullPointerException if that returns null.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import taxi.tap30.driver.domain.datastore.TokenDataStore;

public final class DriverStatusProvider implements Factory<TokenDataStore> {
  private final DriverModule module;

  public DriverStatusProvider(DriverModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TokenDataStore get() {
    return Preconditions.checkNotNull(module.provideTokenDataStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory equivalent to the constructor, for callers that wire factories through
   * create().
   */
  public static Factory<TokenDataStore> create(DriverModule module) {
    return new DriverStatusProvider(module);
  }
}
