/*
 * Declares an Rx contract for storing and reading back the driver's location, where saving
 * completes without a value and reading yields one DriverLocation.
 */
package taxi.tap30.driver.domain.profile

import io.reactivex.Completable
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.DriverLocation

interface ProfileRepository {
    /**
     * Returns a Completable, unlike SessionRepository.saveLocation, which returns nothing.
     */
    fun saveLocation(location: DriverLocation): Completable
    /**
     * Reads the same DriverLocation type that saveLocation accepts.
     */
    fun getLocation(): Single<DriverLocation>
}
