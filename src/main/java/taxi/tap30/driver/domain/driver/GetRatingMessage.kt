/*
 * Emits the DriverMessage held in ratingMessageDataStore, a DriverInfoDataStore, as a Single; no
 * input is read, so callers pass null.
 */
package taxi.tap30.driver.domain.driver

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.datastore.DriverInfoDataStore
import taxi.tap30.driver.domain.entity.DriverMessage

class GetRatingMessage(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        private val ratingMessageDataStore: DriverInfoDataStore
) : BaseUseCase<DriverMessage, Void?>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(void: Void?): Single<DriverMessage> {
        return fetchRatingMessage(void)
    }

    private fun fetchRatingMessage(void: Void?): Single<DriverMessage> {
        // With an RxJava Maybe from get(), an empty store becomes a NoSuchElementException error
        // through toSingle() instead of a value.
        return ratingMessageDataStore.get().toSingle()
    }
}
