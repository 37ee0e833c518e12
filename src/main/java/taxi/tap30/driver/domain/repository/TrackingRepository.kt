/*
 * Declares the location-tracking contract: a start call, saving and sending DriverLocation values
 * as Completables, and a LocationUpdateEvent stream paired with a method that accepts the same
 * event type.
 */
package taxi.tap30.driver.domain.repository

import io.reactivex.Completable
import io.reactivex.Observable
import taxi.tap30.driver.domain.entity.DriverLocation
import taxi.tap30.driver.domain.event.LocationUpdateEvent

interface TrackingRepository {
    fun start(): Completable
    /**
     * Stores a DriverLocation in the offline queue; start() empties it.
     */
    fun saveLocation(location: DriverLocation): Completable
    fun observeState(): Observable<LocationUpdateEvent>
    /**
     * Synchronous, and takes the event type that observeState emits.
     */
    fun addEvent(state: LocationUpdateEvent)
    /**
     * Takes a single DriverLocation even though the name is plural.
     */
    fun sendLocations(location: DriverLocation): Completable
}
