package taxi.tap30.driver.domain.media

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import io.reactivex.Completable
import taxi.tap30.driver.domain.repository.ConfigRepository

/**
 * Remove a media by provided [mediaId]
 */
class RemoveMedia(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val mediaRepository: ConfigRepository
) : CompletableUseCase<Long>(useCaseExecutor, postExecutionThread) {

    /**
     * Calls removeMedia, not deleteMedia as DeleteMedia does; a null id throws when the use case
     * is built.
     */
    override fun buildUseCase(mediaId: Long?): Completable = mediaRepository.removeMedia(mediaId!!)
}
