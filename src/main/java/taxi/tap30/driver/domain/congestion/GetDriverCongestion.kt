/*
 * Reads the stored driver congestion value from the online status data store and exposes it as a
 * use case with no parameter.
 */
package taxi.tap30.driver.domain.congestion

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.datastore.OnlineStatusDataStore
import taxi.tap30.driver.domain.entity.DriverCongestion

class GetDriverCongestion(useCaseExecutor: UseCaseExecutor,
                          postExecutionThread: PostExecutionThread,
                          private val driverCongestionDataStore: OnlineStatusDataStore
) : BaseUseCase<DriverCongestion?, Void>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(param: Void?): Single<DriverCongestion?> {
        // The parameter is ignored. The store's result goes through toSingle(), so what the Single
        // emits or fails with is decided by that conversion and the store.
        return this.driverCongestionDataStore.get().toSingle()
    }
}
