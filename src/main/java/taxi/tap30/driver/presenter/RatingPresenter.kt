package taxi.tap30.driver.presenter

import com.logger.core.Logger
import taxi.tap30.driver.domain.ErrorMapper
import taxi.tap30.driver.domain.entity.DriverRideRating
import taxi.tap30.driver.domain.entity.DriverStatus
import taxi.tap30.driver.domain.status.ActiveStatusSaver
import taxi.tap30.driver.domain.g.drive.UpdateRideUseCase2
import taxi.tap30.driver.view.RideMapView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

/**
 * Presenter for rating a drive
 *
 * @param rateRide is a use case that rates a drive.
 */
class RatingPresenter(
    private val rateRide: UpdateRideUseCase2,
    private val errorParser: ErrorMapper,
    private val driveProposalPollingJobScheduler:
    ActiveStatusSaver
) : AttachedViewPresenter<RideMapView>() {

    override fun onFirstAttach() {
        super.onFirstAttach()

        // The end-of-trip screen is left for home only in startProposalPolling, which runs
        // through resumePolling.
        runWhenAttached {
            it.showEndOfTrip()
        }
    }

    /**
     * Rates the ride with the given [rideId]
     */
    fun rateDrive(
        rate: Int
        , position: Int, rideId: Int
    ) {
        // The ride id and its rating travel together as one Pair argument.
        addDisposable(
            rateRide.execute(rideId to DriverRideRating(rate))
                .doOnSubscribe {
                    // The rating is shown as soon as the request is subscribed, before its
                    // result is known.
                    runWhenAttached {
                        it.setRating(position, rate)
                    }
                }
                .subscribe(
                    {
                        runWhenAttached {
                            it.markRated(position)
                        }
                    },
                    { error ->
                        Logger.d("Error in rating $error")
                        runWhenAttached {

                            // On failure the rating is reset before the mapped error message
                            // is shown.
                            it.resetRating(position)
                            it.showMapError(
                                errorParser.mapErrorToMessage(error)
                            )
                        }
                    }
                )
        )
    }


    /**
     * Saves the ONLINE status. Home is opened whether the save succeeds or fails.
     */
    private fun startProposalPolling() {
        addDisposable(
            driveProposalPollingJobScheduler.save(DriverStatus.ONLINE)
                .subscribe(
                    {
                        runWhenAttached {
                            it.openHome()
                        }
                        Logger.d("Ride-proposal polling is started successfully from RatingPresenter...")
                    },
                    { error ->
                        runWhenAttached {
                            it.openHome()
                        }
                        Logger.e("Ride-proposal polling is started successfully from RatingPresenter... $error")

                    }
                )
        )
    }

    /**
     * Resumes ride-proposal polling
     */
    fun resumePolling() {
        // Each call adds another saveStatus subscription; earlier ones are not disposed here.
        startProposalPolling()
    }
}
