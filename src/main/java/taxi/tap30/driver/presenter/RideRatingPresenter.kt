/*
 * Runs rating for a drive that can hold several rides. On first attach it calls the no-argument
 * save on the RecordSaver, which is logged as stopping drive polling, and asks the view to show
 * the rating question. Each submitted rating is sent for one ride id, and then the drive is
 * fetched by its id and checked with isAllItemsDone. When that check passes, polling state is
 * cleared, DriverStatus.ONLINE is saved and receipt items mapped from the drive are shown.
 * Otherwise the drive is sent to onDriveStatusChanged, saved with the RecordSaver, and the view is
 * closed. Each step is subscribed inside the previous step's success callback, and every
 * subscription is passed to addDisposable.
 */
package taxi.tap30.driver.presenter

import timber.log.Timber
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import taxi.tap30.driver.domain.ErrorMapper
import taxi.tap30.driver.domain.entity.DriverRideRating
import taxi.tap30.driver.domain.entity.DriverStatus
import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.driver.domain.entity.RideStatus
import taxi.tap30.driver.domain.status.ActiveStatusSaver
import taxi.tap30.driver.domain.status.RecordSaver
import taxi.tap30.driver.domain.g.drive.FetchDriveUseCase
import taxi.tap30.driver.domain.g.drive.UpdateRideUseCase2
import taxi.tap30.driver.mapper.RideReceiptItemsMapper
import taxi.tap30.driver.usecase.ThreadSwitchedQueryUseCase
import taxi.tap30.driver.view.ReceiptItemsView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

class RideRatingPresenter(
    private val rateRide: UpdateRideUseCase2,
    private val getDrive: FetchDriveUseCase,
    private val scheduler: RecordSaver,
    private val driveProposalPollingJobScheduler: ActiveStatusSaver,
    private val rideReceiptItemViewModelDataMapper: RideReceiptItemsMapper,
    private val errorParser: ErrorMapper,
    private val onDriveStatusChanged: ThreadSwitchedQueryUseCase
) : AttachedViewPresenter<ReceiptItemsView>() {

    override fun onFirstAttach() {
        super.onFirstAttach()
        stopDrivePolling()
        runWhenAttached { it.showRatingQuestion() }
    }

    /**
     * Loading is requested when the rating call is subscribed and is hidden explicitly only on a
     * rating error.
     */
    private fun rateAndFetchDrive(rating: Int, driveId: String, rideId: Int) {
        addDisposable(
            rateRide.execute(rideId to DriverRideRating(rating))
                .doOnSubscribe { runWhenAttached { it.showLoading() } }
                .subscribe(
                    Action {
                        // The drive is fetched only after the rating completes, so the done check
                        // runs on the drive as returned after this rating was sent.
                        addDisposable(getDrive.execute(driveId)
                            .subscribe(Consumer { drive ->
                                if (isAllItemsDone(drive)) {
                                    resumePolling(drive)
                                } else {
                                    scheduleDrivePolling(drive)
                                }
                            }, Consumer { e ->
                                runWhenAttached { it.showReceiptError(errorParser.mapErrorToMessage(e)) }
                                Timber.e("Error in getDrive $e")
                            }))
                    }, Consumer { e ->
                        Timber.e("Error in rating $e")
                        runWhenAttached {
                            it.hideLoading()
                            it.showReceiptError(errorParser.mapErrorToMessage(e))
                        }
                    })
        )
    }

    private fun resumePolling(drive: Drive) {
        // The ONLINE save starts only after the no-argument save completes, and the receipt is
        // shown only after both. A failure at either step is only logged, so the view gets no
        // further call.
        addDisposable(scheduler.save()
            .subscribe(
                Action {
                    Timber.d("Drive polling service stopped successfully")
                    addDisposable(driveProposalPollingJobScheduler.save(DriverStatus.ONLINE)
                        .subscribe(
                            Action {
                                Timber.d("Ride-proposal polling is started successfully from RatingPresenter...")
                                runWhenAttached {
                                    it.showReceiptItems(rideReceiptItemViewModelDataMapper.toItemViewModels(drive))
                                }
                            },
                            RideProposalStartErrorConsumer
                        )
                    )
                },
                DrivePollingCancelErrorConsumer
            )
        )
    }

    private fun scheduleDrivePolling(drive: Drive) {
        // The drive is sent before scheduling starts, so it goes out whether or not the save below
        // succeeds.
        onDriveStatusChanged.send(drive)
        addDisposable(scheduler.save(drive)
            .subscribe(
                Action {
                    Timber.d("Drive polling service scheduled successfully")
                    // The view closes only on a successful save; a failure goes to
                    // DrivePollingScheduleErrorConsumer, which only logs it.
                    runWhenAttached { it.close() }
                },
                DrivePollingScheduleErrorConsumer
            )
        )
    }

    private fun stopDrivePolling() {
        addDisposable(
            scheduler.save()
                .subscribe(
                    DrivePollingStoppedLogger,
                    DrivePollingServiceCancelConsumer
                )
        )
    }

    // True when no ride still awaits a passenger rating, ignoring canceled rides.
    private fun isAllItemsDone(drive: Drive): Boolean = drive.rides.none {
        // Example: rides [unrated CANCELED, rated] match nothing, so the result is true; adding an
        // unrated ride with any other status makes it false. A drive with no rides also yields
        // true.
        !it.isPassengerRated && it.status != RideStatus.CANCELED
    }


    /**
     * The rating value is 0 here and 10 in submitFinalRating; driveId selects the drive to
     * refetch, and rideId selects the ride being rated.
     */
    fun submitRating(driveId: String, rideId: Int) {
        rateAndFetchDrive(0, driveId, rideId)
    }

    fun submitFinalRating(driveId: String, rideId: Int) {
        rateAndFetchDrive(10, driveId, rideId)
    }


    /**
     * These stateless objects are log-only callbacks that the subscriptions above share.
     */
    private object DrivePollingScheduleErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) = logScheduleError(e)
        private fun logScheduleError(e: Throwable) = Timber.e("Drive polling service schedule faced an error", e)
    }

    private object DrivePollingCancelErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) = logCancelError(e)
        private fun logCancelError(e: Throwable) = Timber.e("An error occurred trying to cancel Drive polling service $e")
    }

    private object RideProposalStartErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) = logStartError(e)
        private fun logStartError(e: Throwable) = Timber.e("Ride-proposal polling is started successfully from RatingPresenter... $e")
    }

    private object DrivePollingStoppedLogger : Action {
        override fun run() = Timber.d("Drive polling service stopped successfully")
    }

    private object DrivePollingServiceCancelConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) = logCancelFailure(e)
        private fun logCancelFailure(e: Throwable) = Timber.e("An error occurred trying to cancel Drive polling service $e")
    }

    companion object

}
