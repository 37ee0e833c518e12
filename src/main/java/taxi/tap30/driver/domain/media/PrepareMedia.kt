package taxi.tap30.driver.domain.media

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import io.reactivex.Completable
import taxi.tap30.driver.domain.repository.ConfigRepository

/**
 * Stops the vibration.
 */
class PrepareMedia(
    useCaseExecutor: UseCaseExecutor, postExecutionThread: PostExecutionThread,
    private val mediaRepository: ConfigRepository
) : CompletableUseCase<Void>(useCaseExecutor, postExecutionThread) {

    /**
     * Preparing only calls stopVibration, which is not the stopRingtone used by ClearAllMedia; params
     * are ignored.
     */
    override fun buildUseCase(params: Void?): Completable = mediaRepository.stopVibration()
}
