/*
 * Handles Firebase push messages: after dependencies are injected in onCreate, each message's data
 * map is turned into JSON, its payload string is parsed, and an action of RIDE_PROPOSAL triggers a
 * fetch of the drive proposal over the FCM channel. The fetch runs on the use case executor's
 * scheduler; an available proposal goes to the ride proposal listener, while an empty result or a
 * DriveProposalException is reported through the event reporter. Subscriptions are kept in a
 * composite disposable.
 */
package taxi.tap30.driver.service

import com.logger.core.Logger
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import org.json.JSONException
import org.json.JSONObject
import core.executor.UseCaseExecutor
import taxi.tap30.driver.DriverApplication
import taxi.tap30.driver.analytics.EventReporter
import taxi.tap30.driver.domain.DriveProposalException
import taxi.tap30.driver.domain.entity.DriveProposalState
import taxi.tap30.driver.domain.entity.PushChannel
import taxi.tap30.driver.domain.g.drive.DriveProposalUseCase
import taxi.tap30.driver.utils.RideProposalListener

class PushMessagingService : FirebaseMessagingService() {
    /**
     * These lateinit fields are filled by injectDependencies in onCreate and must be set before
     * any message is handled.
     */
    lateinit var getDriveProposal: DriveProposalUseCase
    lateinit var useCaseExecutor: UseCaseExecutor
    lateinit var driveProposalStarter: RideProposalListener
    lateinit var analyticsAgent: EventReporter

    private var compositeDisposable = CompositeDisposable()
    override fun onCreate() {
        super.onCreate()
        injectDependencies()
    }

    private fun injectDependencies() {
        DriverApplication.getComponent(applicationContext).getPushBuilder().create().inject(this@PushMessagingService)
    }


    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)
        Logger.debug("New message received using cloud messaging service...")
        val data = message?.data
        val json = JSONObject(data)
        try {
            // The payload arrives as a JSON string nested inside the data map, so it is parsed a
            // second time; a missing payload key throws JSONException and ends handling.
            val payload = json.get("payload") as String
            Logger.debug("payload data is: $payload")
            handlePayload(JSONObject(payload))
        } catch (err: JSONException) {
            // Messages without a valid payload are ignored.
        }
    }

    private fun handlePayload(json: JSONObject) {
        Logger.debug("Going to parse $json")
        if (json.has("action")) {
            val action = json.get("action") as String
            // Any other action, or a payload without an action key, is ignored.
            when (action) {
                "RIDE_PROPOSAL" -> {
                    fetchDriveProposal()
                }
            }
        }
    }

    private fun fetchDriveProposal() {
        addDisposable(getDriveProposal.execute(PushChannel.FCM)
                .subscribeOn(useCaseExecutor.scheduler)
                .subscribe(Consumer {
                    when (it) {
                        is DriveProposalState.DriveProposalNone -> {
                            Logger.debug("No new drive-proposal is available(unusual, cause push message told us it is available. Going to report it to Fabric...")
                            analyticsAgent.reportLateFcmReception()
                        }
                        is DriveProposalState.DriveProposalAvailable -> {
                            Logger.debug("New drive-proposal received using fcm... $it")
                            driveProposalStarter.onRideProposal(it.driveProposal)
                        }
                    }
                }, Consumer {
                    Logger.error("Error occurred during getting drive-proposal... $it")
                    // Other errors are only logged.
                    if (it is DriveProposalException) {
                        analyticsAgent.reportDriveProposalException(it)
                    }

                }))
    }


    private fun addDisposable(disposable: Disposable?) {
        disposable?.let {
            compositeDisposable.add(it)
        }
    }

}
