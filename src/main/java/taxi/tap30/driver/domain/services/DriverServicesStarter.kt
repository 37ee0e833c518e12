/*
 * Runs the save call of five status savers for one DriverStatus and merges them into one
 * Completable. Each step is joined with andThen, so each saver's Completable is subscribed only
 * after the one before it completes, and an error stops the steps after it. The order is
 * PendingStatusSaver, BusyStatusSaver, IdleStatusSaver, ActiveStatusSaver, then
 * OfflineStatusSaver. A null status gives an error Completable instead.
 */
package taxi.tap30.driver.domain.services

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import io.reactivex.Completable
import io.reactivex.CompletableSource
import taxi.tap30.driver.domain.entity.DriverStatus
import taxi.tap30.driver.domain.status.ActiveStatusSaver
import taxi.tap30.driver.domain.status.BusyStatusSaver
import taxi.tap30.driver.domain.status.IdleStatusSaver
import taxi.tap30.driver.domain.status.OfflineStatusSaver
import taxi.tap30.driver.domain.status.PendingStatusSaver

class DriverServicesStarter(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val locationTrackerJobScheduler: PendingStatusSaver,
    private val serverConnectionCheckJobScheduler: IdleStatusSaver,
    private val driveProposalPollingJobScheduler: ActiveStatusSaver,
    private val onlineStatusPollingJobScheduler: BusyStatusSaver,
    private val floatingWidgetShowCaseJobScheduler: OfflineStatusSaver
) : CompletableUseCase<DriverStatus>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(param: DriverStatus?): Completable {

        // The elvis branch is reached only for a null param, because the run block always returns
        // a chain; the use case then fails with a plain Throwable and no saver is called.
        return param?.run {
            // All five save calls are made right here, while the chain is put together, because
            // andThen takes an already built source; only the subscriptions are sequential.
            locationTrackerJobScheduler.save(param).andThen(scheduleOnlineStatusPolling(param))
                .andThen(scheduleServerConnectionCheck(param)).andThen(scheduleDriveProposalPolling(param))
                .andThen(scheduleFloatingWidgetShowCase(param))
        } ?: Completable.error(Throwable("Could not handle services, cause param was null..."))
    }

    /**
     * These helpers return CompletableSource, which andThen accepts directly.
     */
    private fun scheduleOnlineStatusPolling(param: DriverStatus): CompletableSource {
        return onlineStatusPollingJobScheduler.save(param)
    }

    private fun scheduleServerConnectionCheck(param: DriverStatus): CompletableSource {
        return serverConnectionCheckJobScheduler.save(param)
    }

    private fun scheduleDriveProposalPolling(param: DriverStatus): CompletableSource {
        return driveProposalPollingJobScheduler.save(param)
    }

    private fun scheduleFloatingWidgetShowCase(param: DriverStatus): CompletableSource {
        return floatingWidgetShowCaseJobScheduler.save(param)
    }
}
