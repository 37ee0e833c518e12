/*
 * Context extensions for posting notifications. One property fetches the system
 * NotificationManager, and showNotification builds a big-text notification on the app's channel
 * that opens the target activity when tapped.
 */
package taxi.tap30.driver.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.support.v4.app.NotificationCompat
import ir.snappis.tcanal.R
import taxi.tap30.driver.RootActivity

/**
Returns NotificationManager singleton object
 */
val Context.notificationManager: NotificationManager get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

/**
Shows a visible notification with selected parameters
 */
fun Context.showNotification(
    notificationId: Int,
    title: String,
    content: String,
    smallIcon: Int = R.drawable.online_button_background,
    targetActivity: Class<*> = RootActivity::class.java,
    priority: Int = NotificationCompat.PRIORITY_MAX,
    isSticky: Boolean = false
) {
    // When isSticky is true, setOngoing makes the notification one the user cannot swipe away.
    val stageClearedNotificationBuilder = NotificationCompat
        .Builder(this, getString(R.string.channel_id))
        .setPriority(priority)
        .setSmallIcon(smallIcon)
        .setContentTitle(title)
        .setContentText(content)
        .setStyle(NotificationCompat.BigTextStyle())
        .setOngoing(isSticky)

    val intent = Intent(
        this,
        targetActivity
    )

    // The request code is always 0 and FLAG_UPDATE_CURRENT is set, so repeated calls for the same
    // target activity reuse one PendingIntent and update it instead of creating another.
    val pendingIntent = PendingIntent
        .getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

    stageClearedNotificationBuilder.setContentIntent(pendingIntent)

    // Posting with an id that is already showing replaces that notification.
    notificationManager.notify(
        notificationId,
        stageClearedNotificationBuilder.build()
    )
}
