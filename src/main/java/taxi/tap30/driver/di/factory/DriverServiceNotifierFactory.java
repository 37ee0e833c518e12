/*
 * Builds the LocationTracker for Dagger. Each get() fetches a Context, an EventReporter, a
 * TrackingRepository and the SaveLocation and UpdateDriverLocation use cases from five providers
 * and hands them to the module's provideLocationService. The factory holds only the module and the
 * providers, so it keeps no state between calls and returns whatever the module builds.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.analytics.EventReporter;
import taxi.tap30.driver.domain.location.SaveLocation;
import taxi.tap30.driver.domain.location.UpdateDriverLocation;
import taxi.tap30.driver.domain.repository.TrackingRepository;
import taxi.tap30.driver.service.location.LocationTracker;

public final class DriverServiceNotifierFactory implements Factory<LocationTracker> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Each provider field here feeds one positional argument of provideLocationService in the order
   * the fields are declared, so adding or reordering a dependency means changing the constructor,
   * create and get() together.
   */
  private final Provider<EventReporter> preferencesProvider;

  private final Provider<TrackingRepository> locationProvider;

  private final Provider<SaveLocation> notificationProvider;

  private final Provider<UpdateDriverLocation> channelProvider;

  public DriverServiceNotifierFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<EventReporter> preferencesProvider,
      Provider<TrackingRepository> locationProvider,
      Provider<SaveLocation> notificationProvider,
      Provider<UpdateDriverLocation> channelProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    assert notificationProvider != null;
    this.notificationProvider = notificationProvider;
    assert channelProvider != null;
    this.channelProvider = channelProvider;
  }

  @Override
  public LocationTracker get() {
    // All five providers are called left to right on every call. If the module returns null,
    // checkNotNull throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideLocationService(contextProvider.get(), preferencesProvider.get(), locationProvider.get(), notificationProvider.get(), channelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationTracker> create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<EventReporter> preferencesProvider,
      Provider<TrackingRepository> locationProvider,
      Provider<SaveLocation> notificationProvider,
      Provider<UpdateDriverLocation> channelProvider) {
    return new DriverServiceNotifierFactory(module, contextProvider, preferencesProvider, locationProvider, notificationProvider, channelProvider);
  }
}
