/*
 * Yields an OverlayWidget for Dagger by passing an ObservableSubject of Direction and an Android
 * Context, both taken from providers, to the module's provideNotificationService. Each get()
 * repeats that lookup and call.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.subject.ObservableSubject;
import taxi.tap30.driver.events.Direction;
import taxi.tap30.driver.service.location.OverlayWidget;

public final class DriverServiceFactory2 implements Factory<OverlayWidget> {
  private final ApplicationModule module;

  private final Provider<ObservableSubject<Direction>> tripRepositoryProvider;

  private final Provider<Context> contextProvider;

  public DriverServiceFactory2(ApplicationModule module,
      Provider<ObservableSubject<Direction>> tripRepositoryProvider,
      Provider<Context> contextProvider) {
    // These constructor checks run only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert tripRepositoryProvider != null;
    this.tripRepositoryProvider = tripRepositoryProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OverlayWidget get() {
    // The Direction subject is requested before the Context because arguments are evaluated left
    // to right. A null widget from the module triggers NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNotificationService(tripRepositoryProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OverlayWidget> create(ApplicationModule module,
      Provider<ObservableSubject<Direction>> tripRepositoryProvider,
      Provider<Context> contextProvider) {
    return new DriverServiceFactory2(module, tripRepositoryProvider, contextProvider);
  }
}
