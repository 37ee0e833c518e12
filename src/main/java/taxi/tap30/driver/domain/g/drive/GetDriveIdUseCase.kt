package taxi.tap30.driver.domain.g.drive

import io.reactivex.Single
import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import taxi.tap30.driver.domain.repository.UserRepository

class GetDriveIdUseCase(useCaseExecutor: UseCaseExecutor,
                        postExecutionThread: PostExecutionThread,
                        private val driveRepository: UserRepository)
    : BaseUseCase<String, Void>(useCaseExecutor, postExecutionThread) {
    /**
     * The parameter is ignored, so callers pass null. The emitted value is whatever
     * getLastActiveDriveIdSingle yields.
     */
    override fun buildUseCase(param: Void?): Single<String> {
        return driveRepository.getLastActiveDriveIdSingle()
    }
}
