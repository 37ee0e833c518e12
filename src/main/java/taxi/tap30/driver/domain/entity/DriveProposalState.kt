/*
 * Tells whether a ride proposal is currently offered, and holds it when one is.
 */
package taxi.tap30.driver.domain.entity

sealed class DriveProposalState {
    data class DriveProposalAvailable(val driveProposal: RideProposal) : DriveProposalState()
    object DriveProposalNone : DriveProposalState()
}
