package taxi.tap30.driver.domain.media

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import io.reactivex.Completable
import taxi.tap30.driver.domain.repository.ConfigRepository

/**
 * Delete media based on provided [mediaId]
 */
class DeleteMedia(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val mediaRepository: ConfigRepository
) : CompletableUseCase<Long>(useCaseExecutor, postExecutionThread) {

    /**
     * Calls deleteMedia, not removeMedia as RemoveMedia does; a null id throws when the use case
     * is built.
     */
    override fun buildUseCase(mediaId: Long?): Completable = mediaRepository.deleteMedia(mediaId!!)
}
