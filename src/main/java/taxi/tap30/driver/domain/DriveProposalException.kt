package taxi.tap30.driver.domain

import taxi.tap30.driver.domain.entity.PushChannel

/**
 * Exception for a received drive proposal that is not valid
 *
 * @param type type of the exception (this should not be null)
 * @param source source of the event
 * @param proposalId driver proposal id
 * @param activeDriveId active drive id, an empty string by default
 */
class DriveProposalException(

        /**
         * The type of the exception, one of these values:
         *
         * 1. [DriveProposalType.REPEATED_DRIVE_PROPOSAL_EXCEPTION]
         * 2. [DriveProposalType.ONLINE_STATUS_EXCEPTION]
         * 3. [DriveProposalType.DURING_TRIP_DRIVE_PROPOSAL]
         */
        val type: DriveProposalType,

        /**
         * The source push-channel which message is received from
         */
        val source: PushChannel,

        /**
         * The id of the drive proposal that is received
         */
        val proposalId: Int,

        /**
         * The active drive id, an empty string by default
         */
        val activeDriveId: String = ""

) : Exception(

when (type) {

    /**
     * The message is the type's prefix followed by the source's string form, e.g. "Repeated
     * drive-proposal is received. Source: " plus the source.
     */
    DriveProposalType.ONLINE_STATUS_EXCEPTION -> "DriveProposal is pulled when driver's online-status is OFFLINE. Source: "
    DriveProposalType.REPEATED_DRIVE_PROPOSAL_EXCEPTION -> "Repeated drive-proposal is received. Source: "
    else -> "Drive-proposal received during the trip. Source: "

} + source

) {

    /**
     * Types of invalid drive proposals:
     *
     * 1. [ONLINE_STATUS_EXCEPTION]
     * When driver's online-status is [DriverStatus.OFFLINE]
     *
     * 2. [REPEATED_DRIVE_PROPOSAL_EXCEPTION]
     * When a repeated drive proposal is received
     *
     * 3. [DURING_TRIP_DRIVE_PROPOSAL]
     * When drive-proposal is received during the trip
     */
    enum class DriveProposalType {
        /**
         * The else branch also catches any constant added later, giving it the during-trip message
         * unless the when gets a new branch.
         */
        ONLINE_STATUS_EXCEPTION,
        REPEATED_DRIVE_PROPOSAL_EXCEPTION,
        DURING_TRIP_DRIVE_PROPOSAL
    }

}
