/*
 * A Completable use case that passes a Boolean to the wallet repository's drawing-on-screen
 * setting.
 */
package taxi.tap30.driver.domain.usecase

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import io.reactivex.Completable
import taxi.tap30.driver.domain.repository.WalletRepository

class UpdateDeviceInfoUseCase(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val deviceInfoRepository: WalletRepository
) : CompletableUseCase<Boolean>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(params: Boolean?): Completable {
        // The params value must be non-null, because a null argument throws NullPointerException
        // when the use case is built.
        return deviceInfoRepository.setAllowDrawingOnScreen(params!!)
    }
}
