package taxi.tap30.driver.domain.media

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import io.reactivex.Completable
import taxi.tap30.driver.domain.repository.ConfigRepository

/**
 * Clears all the media.
 */
class ClearAllMedia(
    useCaseExecutor: UseCaseExecutor, postExecutionThread: PostExecutionThread,
    private val mediaRepository: ConfigRepository
) : CompletableUseCase<Void>(useCaseExecutor, postExecutionThread) {

    /**
     * Params are never read, so callers pass null; this calls clearAllMedia, while PrepareMedia
     * calls clearAll.
     */
    override fun buildUseCase(params: Void?): Completable {
        return mediaRepository.clearAllMedia()
    }
}
