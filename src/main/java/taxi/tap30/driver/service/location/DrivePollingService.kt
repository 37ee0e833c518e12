/*
 * Polls the server for the driver's active drive and keeps the local drive state in step with it.
 * onStart reads a polling period in seconds and ticks on that period. On each tick it looks up the
 * stored drive id, fetches that drive and hands each result to onDriveUpdated. onDriveUpdated
 * publishes the drive, notifies the listeners when the same drive was seen before and records it
 * in lastDrive. It then saves or clears the drive in the repository, and stops the service once
 * the drive is finished or canceled.
 */
package taxi.tap30.driver.service.location

import android.content.Context
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import taxi.tap30.driver.analytics.EventReporter
import taxi.tap30.driver.usecase.ThreadSwitchedQueryUseCase
import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.driver.domain.entity.DriveStatus
import taxi.tap30.driver.domain.g.drive.FetchDriveUseCase
import taxi.tap30.driver.domain.g.drive.GetActiveDriveUseCase
import taxi.tap30.driver.domain.g.drive.GetDriveIdUseCase
import taxi.tap30.driver.domain.g.drive.GetRidePollingFrequencyUseCase
import taxi.tap30.driver.domain.repository.UserRepository
import taxi.tap30.driver.service.driveupdate.DriveUpdateListener

class DrivePollingService(private val getRidePollingFrequency: GetRidePollingFrequencyUseCase,
                          private val getLastActiveDriveId: GetDriveIdUseCase,
                          private val getLastActiveDrive: GetActiveDriveUseCase,
                          private val getDrive: FetchDriveUseCase,
                          private val onDriveStatusChanged: ThreadSwitchedQueryUseCase,
                          private val context: Context,
                          private val sensitiveActions: ArrayList<DriveUpdateListener>,
                          private val analyticsAgent: EventReporter,
                          private val driveRepository: UserRepository) : ManagedService() {

    override fun onStart() {

        // The outer switchMap disposes the running interval whenever a new period arrives, so only
        // the latest period drives polling; with a period of 10, the first tick comes at 10 s and
        // then every 10 s.
        val d = getRidePollingFrequency
                .execute(null).toObservable()
                .doOnNext { Timber.d("Latest ride polling is gotten from getRidePollingFrequency use-case... $it") }

                .switchMap { pollingFrequencySeconds ->

                    Observable.interval(pollingFrequencySeconds.toLong(), TimeUnit.SECONDS)

                            .switchMap {

                                // switchMap drops an id lookup or fetch that is still pending when
                                // the next tick fires. If the id lookup fails, the service is
                                // stopped and that tick emits nothing.
                                getLastActiveDriveId.execute(null).toObservable()

                                        .onErrorResumeNext(Function { _ ->
                                            stop()
                                            Observable.empty<String>()
                                        })

                            }.switchMap { id ->

                                getDrive.execute(id).toObservable()

                                        .onErrorResumeNext(Function { error ->

                                            error.printStackTrace()

                                            Timber.e("Error occurred trying to get drive from server... $id")

                                            Timber.e("going to fetch latest drive from data-store...")

                                            // A failed server fetch falls back to
                                            // GetActiveDriveUseCase; the next onErrorResumeNext
                                            // also swallows a failure of that fallback, so the
                                            // stream goes on.
                                            getLastActiveDrive.execute(null).toObservable()
                                        }).onErrorResumeNext(Observable.empty())
                            }

                }.subscribe({

                    // This catch handles exceptions thrown while the drive is applied, because the
                    // error handler below only sees upstream errors.
                    try {

                        Timber.d("New drive is pulled from server successfully... $it")
                        onDriveUpdated(it)

                    } catch (e: Exception) {

                        reportError(e)
                        restart()
                    }

                }, {
                    reportError(it)
                    it.printStackTrace()
                    restart()
                    Timber.e("drive-polling problem: This should never happen, cause we have used onErrorResumeNext... $it")
                })

        addDisposable(d)
    }

    private var lastDrive: Drive? = null

    private fun reportError(e: Throwable) {
        analyticsAgent.reportError("DRIVE_PULLING_ERROR", e)
    }

    private fun onDriveUpdated(newDrive: Drive) {

        this.onDriveStatusChanged.send(newDrive)

        // Listeners are called only when the new drive has the same id as the previous one, so the
        // first drive, or a switch to another drive, just resets lastDrive; listeners get the old
        // drive because lastDrive is replaced afterwards.
        if (lastDrive != null && lastDrive?.id == newDrive.id) {

            sensitiveActions.forEach { it ->
                it.onDriveUpdate(newDrive, lastDrive, context)
            }
        }

        lastDrive = newDrive



        // FINISHED and CANCELED clear the stored id and the current drive and stop polling; any
        // other status stores the new drive.
        when (newDrive.status) {
            DriveStatus.FINISHED, DriveStatus.CANCELED -> {
                // remove lastDrive
                driveRepository.saveDriveId("")
                driveRepository.setCurrentDrive(null)
                stop()
            }
            else -> {
                driveRepository.saveDriveId(newDrive.id)
                driveRepository.setCurrentDrive(newDrive)
            }
        }
    }

    override fun onStop() {
        Timber.e("drive-polling stopped.")
    }
}
