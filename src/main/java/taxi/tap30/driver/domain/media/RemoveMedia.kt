package taxi.tap30.driver.domain.media

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import io.reactivex.Completable
import taxi.tap30.driver.domain.repository.ConfigRepository

/**
 * Rings for the given seconds
 */
class RemoveMedia(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val mediaRepository: ConfigRepository
) : CompletableUseCase<Long>(useCaseExecutor, postExecutionThread) {

    /**
     * Calls ring, not vibrate as DeleteMedia does; a null duration throws when the use case
     * is built.
     */
    override fun buildUseCase(seconds: Long?): Completable = mediaRepository.ring(seconds!!)
}
