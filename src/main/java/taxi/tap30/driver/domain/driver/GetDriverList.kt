/*
 * Emits the DriverInboxMessage list from driverRepository.getNotifications(); it takes no input,
 * so callers pass null, and repository errors reach the subscriber.
 */
package taxi.tap30.driver.domain.driver

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.DriverInboxMessage
import taxi.tap30.driver.domain.repository.DriverRepository

class GetDriverList(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val driverRepository: DriverRepository
) : BaseUseCase<List<DriverInboxMessage>, Void?>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(void: Void?): Single<List<DriverInboxMessage>> {
        return fetchDriverList(void)
    }

    private fun fetchDriverList(void: Void?): Single<List<DriverInboxMessage>> {
        // The list goes out as given, so an empty list counts as success, not as an error.
        return driverRepository.getNotifications()
    }
}
