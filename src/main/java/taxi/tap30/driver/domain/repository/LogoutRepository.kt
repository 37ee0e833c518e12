package taxi.tap30.driver.domain.repository

import io.reactivex.Completable

interface LogoutRepository {

    /**
     * Completes when logout finishes; failure arrives as onError.
     */
    fun logout(): Completable
}
