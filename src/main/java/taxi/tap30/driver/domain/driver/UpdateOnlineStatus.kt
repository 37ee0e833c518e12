/*
 * Changes the driver's status on the driver repository, then runs the follow-up steps in a fixed
 * order. When the update succeeds, a DriverOnlineStatusEvent is sent on the bus. After that,
 * setStatus stores the status locally and the four savers' save calls run one after another. Each
 * saver has its own logger object that records its failure. The failure still propagates, so any
 * error ends the chain and the remaining steps are never subscribed.
 */
package taxi.tap30.driver.domain.driver

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Action
import taxi.tap30.driver.domain.entity.DriverStatus
import taxi.tap30.driver.domain.event.DriverOnlineStatusEvent
import taxi.tap30.driver.domain.repository.DriverRepository
import taxi.tap30.driver.domain.status.ActiveStatusSaver
import taxi.tap30.driver.domain.status.IdleStatusSaver
import taxi.tap30.driver.domain.status.OfflineStatusSaver
import taxi.tap30.driver.domain.status.PendingStatusSaver
import taxi.tap30.driver.domain.subject.ObservableSubject

class UpdateOnlineStatus(useCaseExecutor: UseCaseExecutor,
                         postExecutionThread: PostExecutionThread,
                         private val driverRepository: DriverRepository,
                         private val locationTrackerJobScheduler: PendingStatusSaver,
                         private val serverConnectionCheckJobScheduler: IdleStatusSaver,
                         private val driveProposalPollingJobScheduler: ActiveStatusSaver,
                         private val floatingWidgetShowCaseJobScheduler: OfflineStatusSaver,
                         private val driverOnlineStatusBus: ObservableSubject<DriverOnlineStatusEvent>
) : CompletableUseCase<DriverStatus>(
        useCaseExecutor,
        postExecutionThread) {

    override fun buildUseCase(driverStatus: DriverStatus?): Completable {

        // The driverStatus must be non-null, or the !! throws while building. The event is sent in
        // doOnComplete, so it goes out only after updateDriverStatus succeeds and before any
        // follow-up step. A failed update sends no event and runs no follow-ups.
        return this.driverRepository.updateDriverStatus(driverStatus!!)
                .doOnComplete(Action {
                    driverOnlineStatusBus.send(DriverOnlineStatusEvent(driverStatus))
                })
                .andThen(this.updateRelatedStuff(driverStatus))

    }

    /**
     * Joins setStatus and the four saver steps with andThen, so each is subscribed only after the
     * previous one completes. For example, if the server connection step errors, it is logged, and
     * the drive proposal and floating widget savers are never subscribed.
     */
    private fun updateRelatedStuff(driverStatus: DriverStatus): CompletableSource {
        return driverRepository.setStatus(driverStatus)
                .andThen(startLocationTracker(driverStatus))
                .andThen(startServerConnectionCheck(driverStatus))
                .andThen(startDriveProposalPolling(driverStatus))
                .andThen(startFloatingWidgetShowCase(driverStatus))
    }


    private fun startLocationTracker(driverStatus: DriverStatus): CompletableSource {
        // doOnError only observes the error. It does not swallow it, so the error still ends the
        // whole Completable that buildUseCase returns.
        return this.locationTrackerJobScheduler.save(driverStatus)
                .doOnError(LocationTrackerErrorLogger)
    }

    private fun startServerConnectionCheck(driverStatus: DriverStatus): CompletableSource {
        return this.serverConnectionCheckJobScheduler.save(driverStatus)
                .doOnError(ServerConnectionErrorLogger)
    }

    private fun startDriveProposalPolling(driverStatus: DriverStatus): CompletableSource {
        return this.driveProposalPollingJobScheduler.save(driverStatus)
                .doOnError(DriveProposalErrorLogger)
    }

    private fun startFloatingWidgetShowCase(driverStatus: DriverStatus): CompletableSource {
        // This is the last step in the chain. Its completion is what completes the use case as a
        // whole.
        return this.floatingWidgetShowCaseJobScheduler.save(driverStatus)
                .doOnError(FloatingWidgetErrorLogger)
    }
}
