package taxi.tap30.driver.domain.media

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import io.reactivex.Completable
import taxi.tap30.driver.domain.repository.ConfigRepository

/**
 * Prepares the media.
 */
class PrepareMedia(
    useCaseExecutor: UseCaseExecutor, postExecutionThread: PostExecutionThread,
    private val mediaRepository: ConfigRepository
) : CompletableUseCase<Void>(useCaseExecutor, postExecutionThread) {

    /**
     * Preparing only calls clearAll, which is not the clearAllMedia used by ClearAllMedia; params
     * are ignored.
     */
    override fun buildUseCase(params: Void?): Completable = mediaRepository.clearAll()
}
