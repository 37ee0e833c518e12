package taxi.tap30.driver.analytics

import com.b.a.a.k
import com.e.a.b_2
import com.google.android.gms.common.ConnectionResult
import taxi.tap30.driver.domain.DriveProposalException
import taxi.tap30.driver.domain.entity.OperationResult
import taxi.tap30.driver.domain.entity.PushChannel
import taxi.tap30.driver.errors.FullScreenDialogTypeException
import taxi.tap30.driver.errors.SplashStateException

/**
 * The callSite, mode and event strings go to k unchanged, so they serve as event names.
 */
class FabricEventReporter : EventReporter {

    private fun reportOfflineRideProposal(callSite: String, rideProposalId: Int) {
        b_2.a(
            "Going to send ride-proposal reception when driver is offline to fabric...")
        com.b.a.a.a_2.c().a(k(callSite).a("ride_proposal_id", rideProposalId))
    }

    override fun reportDriveProposalException(exception: DriveProposalException) {
        // Runs first for every type, so each drive-proposal exception is reported as an error
        // before any type-specific event.
        reportErrorAndLog("drive_proposal_receipt_exception", exception)
        // Used as a statement, so a type with no branch gets only the error report above.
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

    private fun reportDuringTripRideProposal(callSite: String, source: PushChannel,
        proposalId: Int, activeDriveId: String) {
        b_2.b(
            "Going to send ride-proposal reception during the ride event to fabric... rideproposal-source: $source")
        // Any other channel goes out as "UNKNOWN", so a new PushChannel value needs a branch here
        // to be told apart.
        val channelName = when (source) {
            PushChannel.FCM -> "FCM"
            PushChannel.PULL -> "PULL"
            else -> "UNKNOWN"
        }
        com.b.a.a.a_2.c()
            .a(k(callSite).a("ride_proposal_source", channelName)
                .a("ids", String.format("rp:%d, r:%s, s:%s", proposalId,
                        activeDriveId, channelName)))
    }

    override fun reportErrorAndLog(key: String, error: Throwable) {
        // Order matters: the keyed event goes out before the throwable is passed to a_2.
        reportError(key, error)
        com.b.a.a_2.a(error)
    }

    override fun reportError(event: String, error: Throwable) {
        b_2.b(
            "Going to send the following error event to fabric... $error")
        com.b.a.a.a_2.c()
            .a(k(event).a("error_message", error.message))

    }

    override fun reportRideProposalId(event: String, rideProposalId: Int) {
        // The id is sent as text here, while reportOfflineRideProposal passes the Int under the
        // same key.
        com.b.a.a.a_2.c().a(k(event).a("ride_proposal_id", rideProposalId.toString()))
    }

    override fun reportServiceStatus(callSite: String, status: Int, versionCode: Int) {
        // Any code not listed, including other ConnectionResult values, is reported as
        // "UNKNOWN_STATE".
        val statusCode = when (status) {
            ConnectionResult.SERVICE_MISSING      -> "SERVICE_MISSING"
            ConnectionResult.SERVICE_INVALID      -> "SERVICE_INVALID"
            ConnectionResult.SERVICE_DISABLED     -> "SERVICE_DISABLED"
            ConnectionResult.SERVICE_UPDATING     -> "SERVICE_UPDATING"
            ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> "SERVICE_VERSION_UPDATE_REQUIRED"
            ConnectionResult.SUCCESS              -> "SUCCESS"
            else                                  -> "UNKNOWN_STATE"
        }
        com.b.a.a.a_2.c()
            .a(k(callSite).a("status", statusCode)
                .a("version_code", versionCode.toString()))
    }

    override fun reportOnAttachAfterDestroy(callSite: String, controllerName: String,
        isControllerDestroyed: Boolean) {
        b_2.b(
            "Going to send `onAttach` call after controller is destroyed to fabric... controller: $controllerName, isControllerDestroyed: $isControllerDestroyed")
        com.b.a.a.a_2.c().a(k(callSite).a("controller_name", controllerName)
            .a("is_destroyed", if (isControllerDestroyed) "true" else "false"))
    }

    override fun reportNullActivityProposal(callSite: String, isControllerDestroyed: Boolean) {
        b_2.b(
            "Going to send null activity in ride-proposal to fabric... isControllerDestroyed: $isControllerDestroyed")
        com.b.a.a.a_2.c().a(k(callSite).a("is_destroyed",
            if (isControllerDestroyed) "true" else "false"))

    }

    override fun reportLateFcmReception() {
        b_2.b(
            "Going to send late reception of ride-proposal from fcm to fabric...")
        // Fixed event name; unlike the other reports, the caller does not choose it.
        com.b.a.a.a_2.c().a(k("fcm_late_reception"))
    }

    override fun reportMarkersContainerNull(mode: String) {
        b_2.a(
            "Going to send markers-container being null to fabric...")
        // mode is the whole event, with no attributes.
        com.b.a.a.a_2.c().a(k(mode))
    }

    override fun reportFusedApiStatus(callSite: String, status: OperationResult) {
        b_2.a(
            "Going to send fused-api status to fabric...")
        // No else branch, so a new OperationResult value stops compilation until it is mapped.
        val responseStatus = when (status) {
            OperationResult.SUCCESS -> "SUCCESS"
            OperationResult.FAILURE -> "FAILURE"
            OperationResult.SUSPEND -> "SUSPEND"
        }
        com.b.a.a.a_2.c().a(k(callSite).a("status", responseStatus))
    }

    override fun reportOnlineStatusInconsistency(mode: String,
        lastTimeInconsistencyHappened: Long) {
        b_2.a(
            "Going to send online-status inconsistency report to fabric...")
        com.b.a.a.a_2.c()
            .a(k(mode).a("last_time_inconsistency_happened", lastTimeInconsistencyHappened))

    }

    private fun reportRepeatedRideProposal(callSite: String, rideProposalId: Int) {
        b_2.b(
            "Going to send repeated-rideproposal to fabric... rideproposal-id: $rideProposalId")
        com.b.a.a.a_2.c().a(k(callSite).a("ride_proposal_id", rideProposalId.toString()))
    }

    override fun reportSecurityException(exception: SecurityException) {
        // Fixed key, and only reportError runs, not reportErrorAndLog.
        reportError("SECURITY_EXCEPTION", exception)
    }
}
