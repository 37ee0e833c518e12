/*
 * Implements EventReporter by sending each report to Crashlytics Answers as a custom event. The
 * call site or mode string becomes the event name, and the context goes into string or number
 * attributes; most methods also write a Timber debug or error line first. A drive-proposal
 * exception leads to two reports: the generic error path runs first, then the exception type picks
 * one of three private helpers for a second, type-specific event. reportErrorAndLog is the shared
 * route for typed exceptions: it sends a keyed Answers event through reportError, then a non-fatal
 * Crashlytics exception. The class holds no state, so calls can come in any order.
 */
package taxi.tap30.driver.analytics

import com.crashlytics.android.Crashlytics
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import timber.log.Timber
import com.google.android.gms.common.ConnectionResult
import taxi.tap30.driver.domain.DriveProposalException
import taxi.tap30.driver.domain.entity.OperationResult
import taxi.tap30.driver.domain.entity.PushChannel
import taxi.tap30.driver.errors.FullScreenDialogTypeException
import taxi.tap30.driver.errors.SplashStateException

class FabricEventReporter : EventReporter {

    /**
     * The id goes out as a numeric attribute, unlike reportRideProposalId and
     * reportRepeatedRideProposal, which send it as a string.
     */
    private fun reportOfflineRideProposal(callSite: String, rideProposalId: Int) {
        Timber.d(
            "Going to send ride-proposal reception when driver is offline to fabric...")
        Answers.getInstance().logCustom(CustomEvent(callSite).putCustomAttribute("ride_proposal_id", rideProposalId))
    }

    /**
     * The result is two Answers events and one Crashlytics exception: the generic
     * drive_proposal_receipt_exception pair first, then one event named by the type. This when is
     * a statement, so a type with no branch here produces only the generic pair.
     */
    override fun reportDriveProposalException(exception: DriveProposalException) {
        reportErrorAndLog("drive_proposal_receipt_exception", exception)
        when (exception.type) {
            DriveProposalException.DriveProposalType.ONLINE_STATUS_EXCEPTION -> {
                reportOfflineRideProposal("ride_proposal_reception_when_offline",
                    exception.proposalId)

            }

            DriveProposalException.DriveProposalType.REPEATED_DRIVE_PROPOSAL_EXCEPTION -> {
                reportRepeatedRideProposal("repeated_ride_proposal",
                    exception.proposalId)
            }

            DriveProposalException.DriveProposalType.DURING_TRIP_DRIVE_PROPOSAL -> {
                reportDuringTripRideProposal("ride_proposal_reception_during_ride",
                    exception.source, exception.proposalId, exception.activeDriveId)
            }
        }
    }

    override fun reportFullScreenDialogMismatch(exception: FullScreenDialogTypeException) {
        reportErrorAndLog("full_screen_dialog_type_mismatch", exception)
    }

    override fun reportInitRetryButtonException(exception: SplashStateException) {
        reportErrorAndLog("init_retry_button_unacceptable_state", exception)
    }

    /**
     * FCM and PULL keep their names, and any other PushChannel value is reported as UNKNOWN. The
     * ids attribute packs all three values into one string; for example, proposal 42, drive "abc"
     * and source FCM give "rp:42, r:abc, s:FCM".
     */
    private fun reportDuringTripRideProposal(callSite: String, source: PushChannel,
        proposalId: Int, activeDriveId: String) {
        Timber.e(
            "Going to send ride-proposal reception during the ride event to fabric... rideproposal-source: $source")
        val channelName = when (source) {
            PushChannel.FCM -> "FCM"
            PushChannel.PULL -> "PULL"
            else -> "UNKNOWN"
        }
        Answers.getInstance()
            .logCustom(CustomEvent(callSite).putCustomAttribute("ride_proposal_source", channelName)
                .putCustomAttribute("ids", String.format("rp:%d, r:%s, s:%s", proposalId,
                        activeDriveId, channelName)))
    }

    override fun reportErrorAndLog(key: String, error: Throwable) {
        // Order matters: the keyed event goes out before the throwable is passed to Crashlytics.
        reportError(key, error)
        Crashlytics.logException(error)
    }

    /**
     * Only the throwable's message is attached. In this class, the stack trace reaches Crashlytics
     * only when the call comes through reportErrorAndLog.
     */
    override fun reportError(event: String, error: Throwable) {
        Timber.e(
            "Going to send the following error event to fabric... $error")
        Answers.getInstance()
            .logCustom(CustomEvent(event).putCustomAttribute("error_message", error.message))

    }

    override fun reportRideProposalId(event: String, rideProposalId: Int) {
        Answers.getInstance().logCustom(CustomEvent(event).putCustomAttribute("ride_proposal_id", rideProposalId.toString()))
    }

    override fun reportServiceStatus(callSite: String, status: Int, versionCode: Int) {
        // Turns Play services ConnectionResult codes into readable names. Any code not listed,
        // such as SIGN_IN_REQUIRED, is sent as UNKNOWN_STATE, and the version code is sent as a
        // string.
        val statusCode = when (status) {
            ConnectionResult.SERVICE_MISSING      -> "SERVICE_MISSING"
            ConnectionResult.SERVICE_INVALID      -> "SERVICE_INVALID"
            ConnectionResult.SERVICE_DISABLED     -> "SERVICE_DISABLED"
            ConnectionResult.SERVICE_UPDATING     -> "SERVICE_UPDATING"
            ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> "SERVICE_VERSION_UPDATE_REQUIRED"
            ConnectionResult.SUCCESS              -> "SUCCESS"
            else                                  -> "UNKNOWN_STATE"
        }
        Answers.getInstance()
            .logCustom(CustomEvent(callSite).putCustomAttribute("status", statusCode)
                .putCustomAttribute("version_code", versionCode.toString()))
    }

    override fun reportOnAttachAfterDestroy(callSite: String, controllerName: String,
        isControllerDestroyed: Boolean) {
        Timber.e(
            "Going to send `onAttach` call after controller is destroyed to fabric... controller: $controllerName, isControllerDestroyed: $isControllerDestroyed")
        Answers.getInstance().logCustom(CustomEvent(callSite).putCustomAttribute("controller_name", controllerName)
            .putCustomAttribute("is_destroyed", if (isControllerDestroyed) "true" else "false"))
    }

    override fun reportNullActivityProposal(callSite: String, isControllerDestroyed: Boolean) {
        Timber.e(
            "Going to send null activity in ride-proposal to fabric... isControllerDestroyed: $isControllerDestroyed")
        Answers.getInstance().logCustom(CustomEvent(callSite).putCustomAttribute("is_destroyed",
            if (isControllerDestroyed) "true" else "false"))

    }

    override fun reportLateFcmReception() {
        Timber.e(
            "Going to send late reception of ride-proposal from fcm to fabric...")
        // Fixed event name with no attributes, so only the count of occurrences is recorded.
        Answers.getInstance().logCustom(CustomEvent("fcm_late_reception"))
    }

    override fun reportMarkersContainerNull(mode: String) {
        Timber.d(
            "Going to send markers-container being null to fabric...")
        // The mode string itself is the event name, and no attributes are attached.
        Answers.getInstance().logCustom(CustomEvent(mode))
    }

    override fun reportFusedApiStatus(callSite: String, status: OperationResult) {
        Timber.d(
            "Going to send fused-api status to fabric...")
        // This when is an expression with no else, so it must cover every OperationResult value;
        // adding a value to that type requires a branch here.
        val responseStatus = when (status) {
            OperationResult.SUCCESS -> "SUCCESS"
            OperationResult.FAILURE -> "FAILURE"
            OperationResult.SUSPEND -> "SUSPEND"
        }
        Answers.getInstance().logCustom(CustomEvent(callSite).putCustomAttribute("status", responseStatus))
    }

    override fun reportOnlineStatusInconsistency(mode: String,
        lastTimeInconsistencyHappened: Long) {
        Timber.d(
            "Going to send online-status inconsistency report to fabric...")
        Answers.getInstance()
            .logCustom(CustomEvent(mode).putCustomAttribute("last_time_inconsistency_happened", lastTimeInconsistencyHappened))

    }

    private fun reportRepeatedRideProposal(callSite: String, rideProposalId: Int) {
        Timber.e(
            "Going to send repeated-rideproposal to fabric... rideproposal-id: $rideProposalId")
        Answers.getInstance().logCustom(CustomEvent(callSite).putCustomAttribute("ride_proposal_id", rideProposalId.toString()))
    }

    override fun reportSecurityException(exception: SecurityException) {
        // Only the Answers event with the message is sent here; unlike reportErrorAndLog, no
        // Crashlytics exception is logged.
        reportError("SECURITY_EXCEPTION", exception)
    }
}
