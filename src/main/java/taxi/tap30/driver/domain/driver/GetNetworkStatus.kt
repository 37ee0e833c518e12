/*
 * Reports the active network's state as CONNECTED or NOT_CONNECTED; callers pass null, as no input
 * is read.
 */
package taxi.tap30.driver.domain.driver

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.ConnectionState

class GetNetworkStatus(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val connectivityManager: ConnectivityManager
) : BaseUseCase<ConnectionState, Void?>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(void: Void?): Single<ConnectionState> {
        return fetchNetworkStatus(void)
    }

    /**
     * Silences lint's check that this call needs the network-state permission.
     */
    @SuppressLint("MissingPermission")
    private fun fetchNetworkStatus(void: Void?): Single<ConnectionState> {
        val activeNetwork = connectivityManager.activeNetworkInfo
        // No active network gives null, which the elvis maps to NOT_CONNECTED; a network that is
        // still connecting already counts as CONNECTED.
        val isConnected = activeNetwork?.isConnectedOrConnecting ?: false

        return if (isConnected)
            Single.just(ConnectionState.CONNECTED)
        else
            Single.just(ConnectionState.NOT_CONNECTED)
    }
}
