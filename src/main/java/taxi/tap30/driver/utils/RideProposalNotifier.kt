package taxi.tap30.driver.utils

import android.content.Context
import android.content.Intent
import taxi.tap30.driver.RootActivity
import taxi.tap30.driver.domain.entity.RideProposal
import taxi.tap30.driver.events.RideProposalEvent
import taxi.tap30.driver.usecase.DriverProfileUseCase

/**
 * Shows a ride proposal: on the ride-proposal bus while RootActivity is started, otherwise by
 * starting RootActivity with the proposal as an extra.
 */
class RideProposalNotifier(
    private val context: Context,
    private val rideProposalBus: DriverProfileUseCase
) : RideProposalListener {

    override fun onRideProposal(rideProposal: RideProposal) {
        if (RootActivity.isStarted()) {
            rideProposalBus.send(RideProposalEvent(rideProposal))
        } else {
            val intent = Intent(context, RootActivity::class.java)
            intent.putExtra(RootActivity.getRideProposalExtraKey(), rideProposal)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }
}
