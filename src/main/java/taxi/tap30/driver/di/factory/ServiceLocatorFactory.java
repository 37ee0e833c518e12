/*
 * Builds the OnlineStatusChecker for Dagger. get() takes a GetOnlineStatus use case, an
 * EventReporter and a TrackingRepository from three providers and passes them to the module's
 * provideSessionService. GetOnlineStatus is the type TripUseCaseFactory2 produces, and
 * EventReporter is the one SessionFactory produces.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.analytics.EventReporter;
import taxi.tap30.driver.domain.driver.GetOnlineStatus;
import taxi.tap30.driver.domain.repository.TrackingRepository;
import taxi.tap30.driver.service.location.OnlineStatusChecker;

public final class ServiceLocatorFactory implements Factory<OnlineStatusChecker> {
  private final ApplicationModule module;

  /**
   * Supplies the GetOnlineStatus use case, the first argument to the module method.
   */
  private final Provider<GetOnlineStatus> useCaseProvider;

  /**
   * Supplies the EventReporter, the second argument.
   */
  private final Provider<EventReporter> preferencesProvider;

  private final Provider<TrackingRepository> locationProvider;

  public ServiceLocatorFactory(ApplicationModule module,
      Provider<GetOnlineStatus> useCaseProvider,
      Provider<EventReporter> preferencesProvider,
      Provider<TrackingRepository> locationProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
  }

  @Override
  public OnlineStatusChecker get() {
    // The providers are asked left to right on each call, and nothing is cached. A null checker
    // from the module raises NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSessionService(useCaseProvider.get(), preferencesProvider.get(), locationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OnlineStatusChecker> create(ApplicationModule module,
      Provider<GetOnlineStatus> useCaseProvider,
      Provider<EventReporter> preferencesProvider,
      Provider<TrackingRepository> locationProvider) {
    return new ServiceLocatorFactory(module, useCaseProvider, preferencesProvider, locationProvider);
  }
}
