/*
 * Declares the reporting calls the app makes for diagnostic events. Each call takes an event name
 * or call site plus context values, and an implementation turns them into analytics events or
 * crash logs. Drive-proposal, full-screen dialog and splash retry exceptions each have their own
 * entry point, while reportError and reportErrorAndLog accept any Throwable under a caller-chosen
 * key.
 */
package taxi.tap30.driver.analytics

import taxi.tap30.driver.domain.DriveProposalException
import taxi.tap30.driver.domain.entity.OperationResult
import taxi.tap30.driver.errors.FullScreenDialogTypeException
import taxi.tap30.driver.errors.SplashStateException

interface EventReporter {
    fun reportLateFcmReception()
    fun reportSecurityException(exception: SecurityException)
    fun reportMarkersContainerNull(mode: String)
    fun reportRideProposalId(event: String, rideProposalId: Int)
    fun reportServiceStatus(callSite: String, status: Int, versionCode: Int)
    fun reportOnlineStatusInconsistency(mode: String, lastTimeInconsistencyHappened: Long)
    fun reportOnAttachAfterDestroy(callSite: String, controllerName: String, isControllerDestroyed: Boolean)
    fun reportError(event: String, error: Throwable)
    fun reportFusedApiStatus(callSite: String, status: OperationResult)
    fun reportNullActivityProposal(callSite: String, isControllerDestroyed: Boolean)
    fun reportDriveProposalException(exception: DriveProposalException)
    fun reportFullScreenDialogMismatch(exception: FullScreenDialogTypeException)
    fun reportInitRetryButtonException(exception: SplashStateException)
    fun reportErrorAndLog(key: String, error: Throwable)
}
