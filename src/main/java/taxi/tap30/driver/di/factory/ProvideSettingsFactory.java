/*
 * Supplies an ErrorMapper by calling AccountModule.createAnalyticsTracker with an Android Context
 * and an EventReporter from two providers. get() delegates to provideSettings, which reads both
 * providers on every call, context first, and throws instead of returning null.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.analytics.EventReporter;
import taxi.tap30.driver.domain.ErrorMapper;

public final class ProvideSettingsFactory implements Factory<ErrorMapper> {
  private final AccountModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventReporter> secondProvider;

  public ProvideSettingsFactory(AccountModule module,
      Provider<Context> contextProvider, Provider<EventReporter> secondProvider) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null is stored and
    // surfaces at get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
  }

  @Override
  public ErrorMapper get() {
    return provideSettings();
  }

  public ErrorMapper provideSettings() {
    // checkNotNull throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(module.createAnalyticsTracker(contextProvider.get(), secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorMapper> create(AccountModule module,
      Provider<Context> contextProvider, Provider<EventReporter> secondProvider) {
    return new ProvideSettingsFactory(module, contextProvider, secondProvider);
  }
}
