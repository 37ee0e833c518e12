package taxi.tap30.driver.domain.media

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import io.reactivex.Completable
import taxi.tap30.driver.domain.repository.ConfigRepository

/**
 * Stops the ringtone.
 */
class ClearAllMedia(
    useCaseExecutor: UseCaseExecutor, postExecutionThread: PostExecutionThread,
    private val mediaRepository: ConfigRepository
) : CompletableUseCase<Void>(useCaseExecutor, postExecutionThread) {

    /**
     * Params are never read, so callers pass null; this calls stopRingtone, while PrepareMedia
     * calls stopVibration.
     */
    override fun buildUseCase(params: Void?): Completable {
        return mediaRepository.stopRingtone()
    }
}
