/*
 * Runs the screen where a driver answers a ride proposal. On first attach it fetches the driver's
 * location and shows it with a 15-second countdown. It then starts a timer that rejects the
 * proposal unless something ends it first. It also calls the status saver and the two media use
 * cases. setRideProposal stores the proposal and sends an ack, while acceptRideProposal,
 * rejectRideProposal and the timer share the pending flag so only the first of them takes effect.
 * An accepted proposal yields a drive id, which is saved, and then the drive is fetched into
 * activeDriveDataStore.
 */
package taxi.tap30.driver.presenter

import com.logger.core.Logger.error
import com.logger.core.Logger.info
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import retrofit2.HttpException
import taxi.tap30.driver.data.error.toError
import taxi.tap30.driver.domain.datastore.ActiveDriveDataStore
import taxi.tap30.driver.domain.entity.DriverStatus
import taxi.tap30.driver.domain.entity.RideProposal
import taxi.tap30.driver.domain.entity.RideProposalAck
import taxi.tap30.driver.domain.repository.SettingsRepository
import taxi.tap30.driver.domain.status.ActiveStatusSaver
import taxi.tap30.driver.domain.g.drive.ClearDriveIdUseCase
import taxi.tap30.driver.domain.g.drive.FetchDriveUseCase
import taxi.tap30.driver.domain.g.drive.GetCurrentDriveUseCase
import taxi.tap30.driver.domain.location.GetDriverLocation
import taxi.tap30.driver.domain.media.ClearAllMedia
import taxi.tap30.driver.domain.media.DeleteMedia
import taxi.tap30.driver.domain.media.PrepareMedia
import taxi.tap30.driver.domain.media.RemoveMedia
import taxi.tap30.driver.domain.proposal.RideProposalAction
import taxi.tap30.driver.domain.proposal.RideProposalQuery
import taxi.tap30.driver.view.TripStatusView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

class RideProposalPresenter(
    private val acceptRideProposal: RideProposalQuery,
    private val activeDriveDataStore: ActiveDriveDataStore,
    private val getDrive: FetchDriveUseCase,
    private val updateLastActiveDriveId: ClearDriveIdUseCase,
    private val startRingtone: RemoveMedia,
    private val stopRingtone: ClearAllMedia,
    private val startVibrate: DeleteMedia,
    private val stopVibrate: PrepareMedia,
    private val driveProposalPollingJobScheduler: ActiveStatusSaver,
    private val getLastKnownLocation: GetDriverLocation,
    private val getActiveDrive: GetCurrentDriveUseCase,
    private val sendRideProposalAck: RideProposalAction,
    private val settingRepository: SettingsRepository
) : AttachedViewPresenter<TripStatusView>() {
    companion object {
        /**
         * Passed as the duration to both media use cases started on first attach, so they get 15
         * seconds, the same span as the accept wait.
         */
        const val NOTIFICATION_COUNTER_TIMEOUT_SECOND = 15L
        /**
         * 15 * 1000 = 15 000 ms, shown to the view as the countdown and used as the auto-reject
         * timer length.
         */
        const val WAIT_TIME_MILLIS = 15 * 1000L
    }


    /**
     * Null until setRideProposal runs; acceptRideProposal falls back to showFinished while it is
     * still null.
     */
    private var rideProposal: RideProposal? = null
    /**
     * Holds only the timeout subscription so disposeTimer can cancel it alone; it is also
     * registered with addDisposable, so presenter-wide disposal ends it too.
     */
    private var disposable: Disposable? = null
    /**
     * True until the first accept, reject or timeout, and each of those flips it to false before
     * doing anything, so any later call or timer tick is ignored.
     */
    private var pending = true

    override fun onFirstAttach() {
        super.onFirstAttach()
        // Started first, so the countdown can begin as soon as the location arrives, even before
        // setRideProposal has been called.
        startAcceptTimeout()
        cancelPolling()
        startRingtone()
        startVibrate()
    }

    private fun disposeTimer() {
        // Disposing an already disposed subscription has no further effect, so both accept and
        // reject can reach this.
        disposable?.dispose()
    }

    // Rejects the proposal on its own once the wait time passes without an answer
    private fun startAcceptTimeout() {
        // The timer is created only after the location use case emits; if that use case fails, the
        // error is just logged and no automatic reject is ever scheduled.
        disposable = getLastKnownLocation.execute(null)
            .toObservable()
            .flatMap { location ->
                runWhenAttached {
                    // The view gets the location and the origin-visibility setting, then the 15
                    // 000 ms countdown, before the timer is subscribed.
                    it.showPassenger(location.tap30Location, settingRepository.isShowOriginInRideProposal())
                    it.showWaitTime(WAIT_TIME_MILLIS)
                }
                Observable.timer(WAIT_TIME_MILLIS, TimeUnit.MILLISECONDS)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                // Drops a tick that arrives after accept or reject has already ended the proposal.
                pending
            }.subscribe({
                rejectRideProposal()
            }, {
                error("Unusual error occurred in get last location or timer... $it")
            })
            .apply {
                addDisposable(this)
            }
    }

    fun setRideProposal(rideProposal: RideProposal) {
        this.rideProposal = rideProposal
        sendRideProposalAck()
    }

    private fun sendRideProposalAck() {
        // Copied into a local val so the null check smart-casts; the property is a mutable var.
        val rideProposal = rideProposal

        if (rideProposal != null) {
            // The ack carries the proposal's id, rideId and rideProposalSource; a failure is only
            // logged and does not block accepting.
            addDisposable(
                sendRideProposalAck.execute(
                    RideProposalAck(
                        rideProposal.id,
                        rideProposal.rideId,
                        rideProposal.rideProposalSource
                    )
                )
                    .subscribe({
                        info("Ride-proposal's ack sent to server successfully... ${this.rideProposal}")
                    }, {
                        error("Error occurred during sending ride-proposal's ack to server... $it")
                    })
            )
        }
    }

    private fun cancelPolling() {
        // Calls save() with no status when the screen opens; rejection later calls it again with
        // ONLINE.
        addDisposable(
            driveProposalPollingJobScheduler.save()
                .subscribe({
                    info("Going to cancel driveProposalPollingJobScheduler...")
                }, {
                    error("Could not cancel driveProposalPollingJobScheduler... $it")
                })
        )
    }

    private fun startRingtone() {
        addDisposable(
            startRingtone.execute(NOTIFICATION_COUNTER_TIMEOUT_SECOND)
                .subscribe({
                    info("Ringtone is started successfully...")
                }, {
                    error("Error occurred trying to start the ringtone... $it")
                })
        )
    }

    private fun startVibrate() {
        addDisposable(
            startVibrate.execute(NOTIFICATION_COUNTER_TIMEOUT_SECOND)
                .subscribe({
                    info("Vibrate is started successfully...")
                }, {
                    error("Error occurred trying to start the vibrate... $it")
                })
        )
    }

    /**
     * Receives the drive id produced by a successful accept. The drive is fetched only after the
     * id update completes, because doOnComplete runs on success alone.
     */
    fun saveActiveDriveId(driveId: String) {
        // update latest active ride id
        addDisposable(
            updateLastActiveDriveId.execute(driveId)
                .doOnComplete {
                    loadDrive(driveId)
                }
                .subscribe({
                    info("RideProposal is accepted and latest active ride id is updated successfully...")
                }, {
                    error("Unusual error occurred, ride-proposal accepted successfully, but could not update latest active ride id... $it")
                })
        )
    }

    private fun loadDrive(driveId: String) {
        // doFinally shows the arrived state whether the fetch succeeds or fails; only a successful
        // result is written to activeDriveDataStore.
        addDisposable(getDrive.execute(driveId)
            .doFinally { runWhenAttached { view?.showArrived() } }
            .subscribe({
                info("Ride received from server... $it")
                activeDriveDataStore.save(it)
            }, {
                error("Could not get ride... $it")
            }))
    }

    private fun stopVibrate() {
        addDisposable(
            stopVibrate.execute(null)
                .subscribe({
                    info("Stopping the vibrate is done successfully...")
                }, {
                    error("Stopping the vibrate has faced with error... $it")
                })
        )
    }

    private fun stopRingtone() {
        addDisposable(
            stopRingtone.execute(null)
                .subscribe({
                    info("Stopping the ringtone is done successfully...")
                }, {
                    error("Stopping the ringtone has faced with error... $it")
                })
        )
    }

    fun acceptRideProposal() {
        // The timer, ringtone and vibration are stopped before the request goes out, so they end
        // even if the accept call fails.
        if (pending) {
            pending = false
            disposeTimer()
            stopRingtone()
            stopVibrate()

            val rideProposal = rideProposal
            if (rideProposal != null) {
                addDisposable(
                    acceptRideProposal.execute(rideProposal)
                        .onErrorResumeNext { e ->
                            when (e) {
                                is HttpException, is SocketTimeoutException -> {
                                    // On an HTTP error or socket timeout, the current active drive
                                    // is fetched and its id is used as if the accept had
                                    // succeeded. retry resubscribes while its attempt counter is
                                    // below 3 and the error is of those same two kinds, so at most
                                    // three lookups run.
                                    getActiveDrive.execute(Unit).map { it.id }
                                        .retry { retryCount, e1 ->
                                            retryCount < 3 && (e1 is HttpException || e1 is SocketTimeoutException)
                                        }
                                        .onErrorResumeNext {
                                            // Replaces the lookup's error with the accept error e,
                                            // so the message shown describes the accept failure.
                                            Single.error(e)
                                        }
                                }
                                else -> {
                                    // Any other error type skips the lookup and is passed on
                                    // unchanged.
                                    Single.error(e)
                                }
                            }
                        }
                        .subscribe({
                            saveActiveDriveId(it)
                        }, { throwable ->
                            error("Could not accept ride-proposal... $throwable")
                            // toError may yield null, in which case showMessage receives a null
                            // message.
                            runWhenAttached { view -> view.showMessage(throwable.toError()?.message) }
                        })
                )
            } else {
                // With no proposal set, there is nothing to send, and the view is moved straight
                // to its finished state.
                runWhenAttached { view -> view.showFinished() }
            }

        }
    }

    /**
     * Reached either from the view or from the timeout; pending makes sure only the first caller
     * proceeds.
     */
    fun rejectRideProposal() {
        if (pending) {
            pending = false
            disposeTimer()

            // Saves ONLINE through the same status saver that was called without a status on
            // attach; a failure is only logged.
            addDisposable(
                driveProposalPollingJobScheduler.save(DriverStatus.ONLINE)
                    .subscribe({
                        info("Ride is rejected, and driveProposalPollingJobScheduler started the service again...")
                    }, {
                        error("Could not cancel driveProposalPollingJobScheduler... $it")
                    })
            )
            // The view returns to the started state right away, without waiting for the status
            // call to finish.
            runWhenAttached { it.showStarted() }
        }
    }

}
