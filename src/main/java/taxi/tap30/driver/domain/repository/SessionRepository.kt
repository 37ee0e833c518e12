/*
 * Declares synchronous session checks and writes, plus an Observable stream of
 * DeveloperSettingsInfo.
 */
package taxi.tap30.driver.domain.repository

import io.reactivex.Observable
import taxi.tap30.driver.domain.entity.DeveloperSettingsInfo
import taxi.tap30.driver.domain.entity.DriverLocation

interface SessionRepository {
    fun isLoggedIn(): Boolean
    fun isReady(): Boolean
    /**
     * Returns nothing, unlike the Completable-based saveLocation in ProfileRepository and
     * TrackingRepository.
     */
    fun saveLocation(location: DriverLocation)
    fun observeSession(): Observable<DeveloperSettingsInfo>
    /**
     * Takes the same DeveloperSettingsInfo type that observeSession emits.
     */
    fun saveSettings(settings: DeveloperSettingsInfo)
}
