/*
 * Checks that the server can be reached by calling the connection-status endpoint, keeping only
 * whether the call succeeded or failed.
 */
package taxi.tap30.driver.data.repository

import io.reactivex.Completable
import taxi.tap30.api.ConnectionCheckApi
import taxi.tap30.driver.domain.repository.LogoutRepository

class ConnectionCheckRepositoryImpl(private val api: ConnectionCheckApi) : LogoutRepository{
    override fun checkServerConnection(): Completable {
        return api.getServerConnectionStatus().toCompletable()
    }
}
