/*
 * Sets the driverLocationRepository field of a LocationChangedReceiver from a TrackingRepository
 * provider. The provider is asked for a value again on every injection.
 */
package taxi.tap30.driver.receiver;

import dagger.MembersInjector;

import taxi.tap30.driver.domain.repository.TrackingRepository;

public final class LocationChangedReceiverInjector implements MembersInjector {
    private final javax.inject.Provider<TrackingRepository> locationTracker;

    @Override
    public void injectMembers(Object object) {
        // The cast is unchecked, so passing any other type throws ClassCastException before
        // injectLocation runs. A null argument passes the cast and is rejected by the check in
        // injectLocation.
        injectLocation((LocationChangedReceiver) object);
    }

    public LocationChangedReceiverInjector(
            javax.inject.Provider<TrackingRepository> locationTracker) {
        assert locationTracker != null;
        this.locationTracker = locationTracker;
    }

    public static MembersInjector<LocationChangedReceiver> create(
            javax.inject.Provider<TrackingRepository> locationTracker) {
        return new LocationChangedReceiverInjector(locationTracker);
    }

    public void injectLocation(LocationChangedReceiver instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.driverLocationRepository = locationTracker.get();
    }
}
