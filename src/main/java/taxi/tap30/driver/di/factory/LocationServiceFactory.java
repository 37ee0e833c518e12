/*
 * Supplies a RideReceiptItemsMapper by passing the Context from its provider to
 * DriverModule2.provideLocationService. That method constructs a new mapper, so each get() returns
 * a distinct object and reads the Context again.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import javax.inject.Provider;

import taxi.tap30.driver.mapper.RideReceiptItemsMapper;

public final class LocationServiceFactory implements Factory<RideReceiptItemsMapper> {
  private final DriverModule2 module;

  private final Provider<Context> contextProvider;

  public LocationServiceFactory(
      DriverModule2 module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RideReceiptItemsMapper get() {
    // The module returns a newly constructed object, so the null check passes with the module as
    // shown; it throws NullPointerException only if that method is changed to return null.
    return Preconditions.checkNotNull(
        module.provideLocationService(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RideReceiptItemsMapper> create(
      DriverModule2 module, Provider<Context> contextProvider) {
    return new LocationServiceFactory(module, contextProvider);
  }
}
