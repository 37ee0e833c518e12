/*
 * Polls for drive proposals every 5 seconds and forwards each available one to the
 * RideProposalListener. Each tick requests the proposal state over the PULL channel. Errors are
 * logged, reported when they are a DriveProposalException, and turned into DriveProposalNone, so
 * the interval keeps running.
 */
package taxi.tap30.driver.service.location

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import timber.log.Timber
import taxi.tap30.driver.analytics.EventReporter
import taxi.tap30.driver.domain.DriveProposalException
import taxi.tap30.driver.domain.entity.DriveProposalState
import taxi.tap30.driver.domain.entity.PushChannel
import taxi.tap30.driver.domain.g.drive.DriveProposalUseCase
import taxi.tap30.driver.utils.RideProposalListener

class DriveProposalPollingService(private val getDriveProposal: DriveProposalUseCase,
                                  private val driveProposalStarter: RideProposalListener,
                                  private val analyticsAgent: EventReporter)
    : ManagedService() {

    override fun onStart() {

        // The first request goes out 5 seconds after start, not at once.
        val d = Observable.interval(5, TimeUnit.SECONDS)
                .switchMap {
                    // switchMap disposes a request still pending when the next tick fires, so at
                    // most one request is in flight.
                    getDriveProposal.execute(PushChannel.PULL)
                            .toObservable().doOnError { e ->
                                e.printStackTrace()
                                Timber.e("Error occurred during pulling drive-proposal... $e")

                                if (e is DriveProposalException) {
                                    analyticsAgent.reportDriveProposalException(e)
                                }
                            }.onErrorResumeNext(Function<Throwable, Observable<DriveProposalState>> { _ ->
                                Observable.just(DriveProposalState.DriveProposalNone)
                            })
                }.subscribe({
                    // DriveProposalNone only logs, and DriveProposalAvailable passes its proposal
                    // to the listener; any other state is ignored.
                    if (it is DriveProposalState.DriveProposalNone) {
                        Timber.d("No new drive-proposal is available...")
                    } else if (it is DriveProposalState.DriveProposalAvailable) {
                        Timber.d("New drive-proposal received using polling service... $it")
                        // notify
                        driveProposalStarter.onRideProposal(it.driveProposal)
                    }
                }, {
                    Timber.e("Unusual error occurred, this should never reach, due to using onErrorResumeNext... $it")
                })

        addDisposable(d)
    }

    override fun onStop() {}
}
