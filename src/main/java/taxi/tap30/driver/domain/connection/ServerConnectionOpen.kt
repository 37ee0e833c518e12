package taxi.tap30.driver.domain.connection

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import io.reactivex.Completable
import taxi.tap30.driver.domain.repository.LogoutRepository

class ServerConnectionOpen(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val serverConnectionRepository: LogoutRepository
) : CompletableUseCase<Void>(useCaseExecutor, postExecutionThread) {

    /**
     * The param is ignored, so null is the expected argument. The result is whatever
     * serverConnectionRepository.checkServerConnection() returns.
     */
    override fun buildUseCase(param: Void?): Completable {
        return serverConnectionRepository.checkServerConnection()
    }
}
