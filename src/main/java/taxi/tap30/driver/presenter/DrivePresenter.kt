/*
 * Runs the ride actions of a drive screen: it marks a ride on board, or cancels it for a passenger
 * no-show and then reloads the drive. Every drive that comes back goes through onDriveReceived.
 * That method sends the drive to onDriveStatusChanged and saves it with scheduler, and it hides
 * loading and closes the view only after the save succeeds. On first attach, scheduler.save() is
 * called with no drive, and its log reports this as stopping the polling service. Each stream is
 * registered with addDisposable, and view updates go through runWhenAttached.
 */
package taxi.tap30.driver.presenter

import timber.log.Timber
import taxi.tap30.driver.usecase.ThreadSwitchedQueryUseCase
import taxi.tap30.driver.domain.ErrorMapper
import taxi.tap30.driver.domain.entity.CancellationReason
import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.driver.domain.entity.RideStatus
import taxi.tap30.driver.domain.g.drive.FetchDriveUseCase
import taxi.tap30.driver.domain.g.drive.SaveRideLocationUseCase
import taxi.tap30.driver.domain.g.drive.UpdateRideUseCase
import taxi.tap30.driver.domain.status.RecordSaver
import taxi.tap30.driver.view.EmptyStateView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

class DrivePresenter(
        private val cancelRide: UpdateRideUseCase,
        private val updateRideStatus: SaveRideLocationUseCase,
        private val getDrive: FetchDriveUseCase,
        private val scheduler: RecordSaver,
        private val errorParser: ErrorMapper,
        private val onDriveStatusChanged: ThreadSwitchedQueryUseCase) : AttachedViewPresenter<EmptyStateView>() {

    override fun onFirstAttach() {
        super.onFirstAttach()
        stopPolling()
    }

    fun markOnBoard(driveId: Int) {
        addDisposable(
                updateRideStatus.execute(driveId to RideStatus.ON_BOARD)
                        .doOnSubscribe {
                            runWhenAttached {
                                it.showLoading()
                            }
                        }.subscribe({
                    // A null result is ignored: onDriveReceived is skipped and the view is left as
                    // it is.
                    it?.let { onDriveReceived(it) }
                }, { throwable ->
                    Timber.e("Error in updateRideStatus : $throwable")
                    runWhenAttached {
                        it.run {
                            hideLoading()
                            showWarning(errorParser.mapErrorToMessage(throwable))
                        }
                    }
                }))
    }

    /**
     * Inside this method, cancelRide.execute resolves to the constructor property, not to this
     * function. The ride is cancelled with a fixed reason code. On success, the drive is reloaded
     * by driveId so the view gets its new state through fetchDrive and onDriveReceived.
     */
    fun cancelRide(rideId: Int, driveId: String) {
        addDisposable(
                cancelRide.execute(rideId to CancellationReason("", "PASSENGER_DID_NOT_SHOW_UP"))
                        .doOnSubscribe {
                            runWhenAttached {
                                it.showLoading()
                            }
                        }
                        .subscribe({ fetchDrive(driveId) }, { throwable ->
                            Timber.e("Error in cancelRide : $throwable")
                            runWhenAttached {
                                it.run {
                                    hideLoading()
                                    showWarning(errorParser.mapErrorToMessage(throwable))
                                }
                            }
                        }))
    }

    /**
     * Success hands the fetched drive to onDriveReceived, the same path markOnBoard uses.
     */
    private fun fetchDrive(driveId: String) {
        addDisposable(this.getDrive.execute(
                driveId
        ).subscribe({ onDriveReceived(it) }, { throwable ->
            runWhenAttached {
                it.showWarning(errorParser.mapErrorToMessage(throwable))
            }
            Timber.e("Error in getDrive $throwable")
        }))
    }

    private fun onDriveReceived(drive: Drive) {
        // The drive is sent before the save starts, so listeners receive it even if the save later
        // fails.
        onDriveStatusChanged.send(drive)
        addDisposable(scheduler.save(drive)
                .subscribe({
                    // The view is closed only after scheduling succeeds. A scheduling error is
                    // logged and shown as a warning.
                    runWhenAttached {
                        it.run {
                            hideLoading(); close()
                        }
                    }
                    Timber.d("Drive polling service scheduled successfully")
                }, { throwable ->
                    Timber.e("Drive polling service schedule faced an error", throwable)
                    runWhenAttached {
                        it.run {
                            hideLoading()
                            showWarning(errorParser.mapErrorToMessage(throwable))
                        }
                    }
                })
        )
    }

    private fun stopPolling() {
        addDisposable(scheduler.save().subscribe({ Timber.d("Drive polling service stopped successfully") }, {
            Timber.e("An error occurred trying to cancel Drive polling service", it)
        })
        )
    }

    companion object {
    }
}
