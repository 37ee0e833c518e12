/*
 * Drives the cancel-ride screen of a RideListView. On first attach it loads the cancellation
 * reasons for the last active drive and starts listening to drive status changes. A cancel request
 * sends the chosen reason, shows a refresh indicator while it runs and opens home on success. A
 * later CANCELED or FINISHED status stops drive polling through scheduler.save() and opens home
 * again. Every failure goes through logError, which logs it and shows a mapped message on the
 * view.
 */
package taxi.tap30.driver.presenter

import timber.log.Timber
import taxi.tap30.driver.usecase.ThreadSwitchedQueryUseCase
import taxi.tap30.driver.domain.ErrorMapper
import taxi.tap30.driver.domain.entity.CancellationReason
import taxi.tap30.driver.domain.entity.DriveStatus
import taxi.tap30.driver.domain.g.drive.GetDriveIdUseCase
import taxi.tap30.driver.domain.g.drive.GetDriveListUseCase
import taxi.tap30.driver.domain.g.drive.UpdateDriveUseCase
import taxi.tap30.driver.domain.status.RecordSaver
import taxi.tap30.driver.view.RideListView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

class CancelDrivePresenter(
        private val cancelDrive: UpdateDriveUseCase,
        private val scheduler: RecordSaver,
        private val getDriveCancellationReasons: GetDriveListUseCase,
        private val onDriveStatusChanged: ThreadSwitchedQueryUseCase,
        private val getLastActiveDriveId: GetDriveIdUseCase,
        private val errorParser: ErrorMapper
) : AttachedViewPresenter<RideListView>() {

    /**
     * Reason loading and status observation start together, and neither waits for the other.
     */
    override fun onFirstAttach() {
        super.onFirstAttach()
        fetchCancellationReasons()
        observeRideStatus()
    }

    private fun observeRideStatus() {
        addDisposable(onDriveStatusChanged.toObservable()
                .subscribe({ drive ->
                    runWhenAttached {
                        // Either end state stops polling and opens home; other statuses are
                        // ignored.
                        if (drive.status == DriveStatus.CANCELED || drive.status == DriveStatus.FINISHED) {
                            // This runs for each matching status, so a CANCELED event followed by
                            // a FINISHED one would each call save() and openHome().
                            cancelDrivePolling()
                            it.openHome()
                        }
                    }
                }, { e ->
                    logError("An error occurred listening to ride status", e)
                }))
    }

    fun fetchCancellationReasons() {
        // The drive id lookup takes no argument, and its result feeds the reasons lookup through
        // flatMap. Reasons are requested only after an id is emitted, and a failure in either step
        // reaches the single error handler.
        addDisposable(getLastActiveDriveId
                .execute(null)
                .flatMap { driveId -> getDriveCancellationReasons.execute(driveId) }
                .subscribe({ reasons ->
                    runWhenAttached { it.showRideList(reasons) }
                }, { e ->
                    logError("An error occurred trying to fetch cancellation cancellationReasons from data store", e)
                }))
    }

    private fun cancelDrivePolling() {
        addDisposable(scheduler.save()
                .subscribe({ Timber.d("Drive polling service stopped successfully") },
                        { e -> logError("An error occurred trying to cancel drive polling service", e) }))
    }

    /**
     * This is the shared error path: the message plus e.message goes to the log, and the throwable
     * with its errorParser text goes to the view.
     */
    private fun logError(s: String, e: Throwable) {
        Timber.e(s + " , " + e.message)

        runWhenAttached {
            it.showError(e, errorParser.mapErrorToMessage(e))
        }
    }

    fun cancelDriveWithReason(cancellationReason: CancellationReason, driveId: String) {
        // The use case takes the drive id and reason as one Pair. doOnSubscribe turns refreshing
        // on before the request starts, and doFinally clears it and hides the progress bar after
        // success, error or disposal alike.
        addDisposable(cancelDrive.execute(Pair(driveId, cancellationReason))
                .doOnSubscribe { runWhenAttached { view -> view.setRefreshing(true) } }
                .doFinally {
                    runWhenAttached {
                        it.hideProgressBar()
                        it.setRefreshing(false)
                    }
                }
                .subscribe({
                    // Success only opens home. Polling stops from the status stream once the
                    // drive reports CANCELED.
                    runWhenAttached { it.openHome() }
                }, { e ->
                    logError("An error occurred trying to cancel drive... ", e)
                }))
    }

    fun dismissCancelDialog() {
        runWhenAttached { it.hideCancelDialog() }
    }

}
