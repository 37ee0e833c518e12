package taxi.tap30.driver.domain.congestion

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import taxi.tap30.driver.domain.datastore.OnlineStatusDataStore
import taxi.tap30.driver.domain.repository.OnlineRepository

/**
 * Sends the congestion zone pass flag to the repository and also records it in the local online
 * status store.
 */
class UpdateDriverCongestion(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val congestionRepository: OnlineRepository,
    private val driverCongestionDataStore: OnlineStatusDataStore
) : CompletableUseCase<Boolean>(
    useCaseExecutor,
    postExecutionThread
) {

    override fun buildUseCase(congestionZonePass: Boolean?): Completable {
        // congestionZonePass must be non-null. Null throws NullPointerException before any
        // repository call is made.
        return this.congestionRepository.setDriverCongestion(congestionZonePass!!)
                .concatWith(object : CompletableSource {
                    // The store write runs only when this source is subscribed, and it completes
                    // synchronously straight after.
                    override fun subscribe(it: CompletableObserver) {
                        driverCongestionDataStore.setCongestionZonePass(congestionZonePass)
                        it.onComplete()
                    }

                })
    }
}
