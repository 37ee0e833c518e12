/*
 * Emits the ProfilePageData held in profilePageDataStore, a HeatmapDataStore, as a Single; no
 * input is read, so callers pass null.
 */
package taxi.tap30.driver.domain.driver

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.datastore.HeatmapDataStore
import taxi.tap30.driver.domain.entity.ProfilePageData

class GetProfilePage(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        private val profilePageDataStore: HeatmapDataStore
) : BaseUseCase<ProfilePageData, Void?>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(void: Void?): Single<ProfilePageData> {
        return fetchProfilePage(void)
    }

    private fun fetchProfilePage(void: Void?): Single<ProfilePageData> {
        // If get() is an RxJava Maybe, an empty store ends the Single with NoSuchElementException
        // from toSingle().
        return profilePageDataStore.get().toSingle()
    }
}
