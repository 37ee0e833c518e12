/*
 * RootActivity.isStarted alone picks between the in-app bus and starting the activity along with a
 * notification.
 */
package taxi.tap30.driver.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.support.v4.app.NotificationCompat
import ir.snappis.tcanal.R
import taxi.tap30.driver.RootActivity
import taxi.tap30.driver.domain.entity.RideProposal
import taxi.tap30.driver.events.RideProposalEvent
import taxi.tap30.driver.notification.notificationManager
import taxi.tap30.driver.usecase.DriverProfileUseCase

/**
 * Shows a ride proposal: an open app gets it on the ride-proposal bus; otherwise RootActivity is
 * started with the proposal as an extra and a notification on the important channel opens it too.
 */
class RideProposalNotifier(
    private val context: Context,
    private val rideProposalBus: DriverProfileUseCase
) : RideProposalListener {

    override fun onRideProposal(rideProposal: RideProposal) {
        // Returning here means there is no activity start and no notification while the app is
        // open.
        if (RootActivity.isStarted()) {
            rideProposalBus.send(RideProposalEvent(rideProposal))
            return
        }
        // One intent serves both the direct start and the notification tap. NEW_TASK is needed to
        // start an activity from a context that may not be an activity.
        val intent = Intent(context, RootActivity::class.java)
            .putExtra(RootActivity.getRideProposalExtraKey(), rideProposal)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)

        val notification = NotificationCompat.Builder(context, context.getString(R.string.important_channel_id))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.ride_proposal_notification))
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, rideProposal.id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .build()
        // The proposal id is both the notification id and the PendingIntent request code. So the
        // same proposal again replaces its notification and, through FLAG_UPDATE_CURRENT, its
        // extra, while another proposal gets its own.
        context.notificationManager.notify(rideProposal.id, notification)
    }
}
