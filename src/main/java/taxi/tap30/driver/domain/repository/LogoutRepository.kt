package taxi.tap30.driver.domain.repository

import io.reactivex.Completable

interface LogoutRepository {

    /**
     * Completes when the server status request succeeds; failure arrives as onError.
     */
    fun checkServerConnection(): Completable
}
