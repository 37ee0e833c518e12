/*
 * Supplies a RideReceiptMapper to the dependency graph by passing a Context from its provider to
 * DataModule.provideLocationProvider and rejecting a null result. The module and the context
 * provider are fixed at construction, and every get() call repeats the whole lookup because
 * nothing is cached here.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.driver.mapper.RideReceiptMapper;

/**
 * <p>
 * Factory for producing instances of {@link RideReceiptMapper} annotated with
 * {@link DataModule#provideLocationProvider(Context)}.
 */
public final class AppContextManagerProvider implements Factory {
  private final DataModule module;

  private final Provider<Context> context;

  @Override
  public Object get() {
    return provideAppContextManager();
  }

  public AppContextManagerProvider(DataModule module, Provider<Context> context) {
    assert module != null;
    this.module = module;
    assert context != null;
    this.context = context;
  }

  public RideReceiptMapper provideAppContextManager() {
    // Preconditions.checkNotNull returns the module's result unchanged, or throws
    // NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(module.provideLocationProvider(context.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RideReceiptMapper> create(DataModule module,
      Provider<Context> context) {
    return new AppContextManagerProvider(module, context);
  }
}
