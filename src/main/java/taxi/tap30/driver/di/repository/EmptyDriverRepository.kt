/*
 * Session repository that stores nothing: saves are dropped, observeSession emits nothing, and
 * isLoggedIn and isReady always return false.
 */
package taxi.tap30.driver.di.repository

import io.reactivex.Observable
import taxi.tap30.driver.domain.entity.DeveloperSettingsInfo
import taxi.tap30.driver.domain.entity.DriverLocation
import taxi.tap30.driver.domain.repository.SessionRepository

internal class EmptyDriverRepository : SessionRepository {

    override fun saveLocation(location: DriverLocation) {
    }

    override fun saveSettings(info: DeveloperSettingsInfo) {
    }

    /**
     * Observable.empty() completes right away, so subscribers only get onComplete.
     */
    override fun observeSession(): Observable<DeveloperSettingsInfo> {
        return Observable.empty()
    }

    override fun isLoggedIn(): Boolean
        = false

    override fun isReady(): Boolean
        = false
}
