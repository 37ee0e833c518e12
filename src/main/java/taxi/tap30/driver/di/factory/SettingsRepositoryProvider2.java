/*
 * Produces a RecordSaver by passing an Android Context and a DriverRideUseCase, each from its own
 * provider, to DataModule.provideSessionStore. Both dependencies are resolved on every get() call,
 * because the class keeps only the providers and never the built RecordSaver.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.driver.usecase.DriverRideUseCase;

import taxi.tap30.driver.domain.status.RecordSaver;

/**
 * <p>
 * Factory for producing instances of {@link RecordSaver} annotated with
 * {@link DataModule#provideSessionStore(Context, DriverRideUseCase)}.
 */
public final class SettingsRepositoryProvider2 implements Factory {
  private final DataModule module;

  private final Provider<Context> context;

  private final Provider<DriverRideUseCase> preferences;

  @Override
  public Object get() {
    return provideSettingsRepository();
  }

  public SettingsRepositoryProvider2(DataModule module, Provider<Context> context,
      Provider<DriverRideUseCase> preferences) {
    // Asserts take effect only with assertions enabled. A null stored otherwise becomes a
    // NullPointerException when provideSettingsRepository runs.
    assert module != null;
    this.module = module;
    assert context != null;
    this.context = context;
    assert preferences != null;
    this.preferences = preferences;
  }

  public RecordSaver provideSettingsRepository() {
    // context.get() is evaluated before preferences.get(). If provideSessionStore returns null,
    // checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSessionStore(context.get(), preferences.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordSaver> create(DataModule module, Provider<Context> context,
      Provider<DriverRideUseCase> preferences) {
    return new SettingsRepositoryProvider2(module, context, preferences);
  }
}
