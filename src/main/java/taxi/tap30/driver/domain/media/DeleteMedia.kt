package taxi.tap30.driver.domain.media

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import io.reactivex.Completable
import taxi.tap30.driver.domain.repository.ConfigRepository

/**
 * Vibrates for the given seconds
 */
class DeleteMedia(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val mediaRepository: ConfigRepository
) : CompletableUseCase<Long>(useCaseExecutor, postExecutionThread) {

    /**
     * Calls vibrate, not ring as RemoveMedia does; a null duration throws when the use case
     * is built.
     */
    override fun buildUseCase(seconds: Long?): Completable = mediaRepository.vibrate(seconds!!)
}
