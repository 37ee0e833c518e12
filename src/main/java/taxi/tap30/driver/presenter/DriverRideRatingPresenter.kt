/*
 * Runs the rating screen for a single ride. On first attach it calls the no-argument save on the
 * RecordSaver, which is logged as stopping drive polling, and then stores and shows the view's
 * current ride. Submitting a rating sends that ride's id with a DriverRideRating through the use
 * case. On completion it saves DriverStatus.ONLINE through the ActiveStatusSaver and sends the
 * view home, and on error it shows the error text. The stored viewModel links the two steps, so
 * rating does nothing beyond the loading call until onFirstAttach has filled it.
 */
package taxi.tap30.driver.presenter

import timber.log.Timber
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import taxi.tap30.driver.domain.entity.DriverRideRating
import taxi.tap30.driver.domain.entity.DriverStatus
import taxi.tap30.driver.domain.status.ActiveStatusSaver
import taxi.tap30.driver.domain.status.RecordSaver
import taxi.tap30.driver.domain.g.drive.UpdateRideUseCase2
import taxi.tap30.driver.view.RideDetailView
import taxi.tap30.driver.viewmodel.DriverRideViewModel
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

class DriverRideRatingPresenter(
    private val rateRide: UpdateRideUseCase2,
    private val drivePollingJobScheduler: RecordSaver,
    private val driveProposalPollingJobScheduler: ActiveStatusSaver
) : AttachedViewPresenter<RideDetailView>() {

    /**
     * Set only in onFirstAttach and read by rateDrive to get the ride id of the rating request.
     */
    private var viewModel: DriverRideViewModel? = null

    override fun onFirstAttach() {
        super.onFirstAttach()
        stopDrivePolling()
        // The ride comes from the view rather than being injected, so it is taken inside
        // runWhenAttached once a view is available.
        runWhenAttached {
            viewModel = it.getCurrentRide()
            it.showRide(viewModel!!)
        }
    }

    /**
     * Both entry points share rateDrive and differ only in the value wrapped in DriverRideRating:
     * 0 here, and 10 in submitFinalRating.
     */
    fun submitRating() = rateDrive(0)

    fun submitFinalRating() = rateDrive(10)

    private fun rateDrive(rating: Int) {
        view?.showRideLoading()
        // Without a stored ride no request is made and only showRideLoading has run.
        viewModel?.also {
            addDisposable(
                rateRide.execute(it.rideId to DriverRideRating(rating))
                    .subscribe(
                        Action {
                            // This is called outside runWhenAttached, so the ONLINE status save
                            // starts as soon as the rating completes and does not wait on the
                            // view.
                            startProposalPolling()
                            runWhenAttached {
                                view?.hideRideLoading()
                                view?.openHome()
                            }
                        }, Consumer { throwable ->
                            Timber.d("Error in rating $throwable")
                            runWhenAttached {
                                view?.hideRideLoading()
                                view?.showRideError(throwable.toString())
                            }
                        })
            )
        }
    }

    private fun startProposalPolling() {
        addDisposable(
            driveProposalPollingJobScheduler.save(DriverStatus.ONLINE)
                .subscribe(
                    RatingPollingStartedLogger,
                    ProposalPollingStartErrorConsumer
                )
        )
    }

    private fun stopDrivePolling() {
        addDisposable(
            drivePollingJobScheduler.save()
                .subscribe(
                    DrivePollingStoppedAction,
                    RidePollingServiceCancelConsumer
                )
        )
    }

    private object RatingPollingStartedLogger : Action {
        override fun run() = Timber.d("Ride-proposal polling is started successfully from RatingPresenter...")
    }

    private object ProposalPollingStartErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) = logProposalStartError(e)
        private fun logProposalStartError(e: Throwable) = Timber.e("Ride-proposal polling is started successfully from RatingPresenter... $e")
    }

    private object DrivePollingStoppedAction : Action {
        override fun run() = Timber.d("Drive polling service stopped successfully")
    }

    private object RidePollingServiceCancelConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) = logCancelError(e)
        private fun logCancelError(e: Throwable) = Timber.e("An error occurred trying to cancel Drive polling service $e")
    }

    companion object

}
