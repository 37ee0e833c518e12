package taxi.tap30.driver.domain.repository

import io.reactivex.Completable
import io.reactivex.Observable
import taxi.tap30.driver.domain.entity.DriverLocation
import taxi.tap30.driver.domain.event.LocationUpdateEvent

interface TrackingRepository {
    fun start(): Completable
    /**
     * Second form starts from a given DriverLocation rather than none.
     */
    fun start(location: DriverLocation): Completable
    fun observeState(): Observable<LocationUpdateEvent>
    /**
     * Returns nothing; a call gives no completion or error signal.
     */
    fun publishLocation(state: LocationUpdateEvent)
    fun sendLocation(location: DriverLocation): Completable
}
