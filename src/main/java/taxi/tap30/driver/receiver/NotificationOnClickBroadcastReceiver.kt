package taxi.tap30.driver.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import taxi.tap30.driver.RootActivity

/**
 * Opens RootActivity when a notification is clicked while the app is in the background.
 */
class NotificationOnClickBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Only the presence of an action is required; the app is brought up when it is not in the foreground.
        intent?.action?.equals(ACTION_NOTIFICATION_CLICKED)?.takeUnless { RootActivity.isStarted() }?.let {
            val activityIntent = Intent(context, RootActivity::class.java)
            // NEW_TASK is needed to start an activity from a receiver context. CLEAR_TOP reuses an
            // existing RootActivity.
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_FROM_BACKGROUND)
            context?.startActivity(activityIntent)
        }
    }

    companion object {
        const val ACTION_NOTIFICATION_CLICKED = "ACTION_NOTIFICATION_CLICKED"
    }
}
