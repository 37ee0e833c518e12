package taxi.tap30.driver.domain.g.drive

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.CancellationReason
import taxi.tap30.driver.domain.repository.UserRepository

class GetDriveListUseCase(useCaseExecutor: UseCaseExecutor, postExecutionThread: PostExecutionThread,
                          private val driveRepository:UserRepository) : BaseUseCase<List<CancellationReason>, String>(useCaseExecutor,postExecutionThread) {
    /**
     * The string is passed to getDriveCancellationReasons unchanged; a null input throws while
     * building, before any Single exists.
     */
    override fun buildUseCase(it: String?): Single<List<CancellationReason>> = driveRepository.getDriveCancellationReasons(it!!)
}
