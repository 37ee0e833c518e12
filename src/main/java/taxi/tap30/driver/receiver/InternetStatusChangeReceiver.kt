/*
 * On each broadcast, asks the system ConnectivityManager for the connection state through the
 * isNetworkConnected extension and publishes CONNECTED or NOT_CONNECTED on the injected subject.
 * The event carries the state at delivery time, not data taken from the intent.
 */
package taxi.tap30.driver.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.logger.core.Logger
import taxi.tap30.driver.domain.entity.ConnectionState
import taxi.tap30.driver.domain.event.InternetConnectionEvent
import taxi.tap30.driver.domain.subject.ObservableSubject
import taxi.tap30.driver.util.isNetworkConnected

class InternetStatusChangeReceiver(private val internetConnectionBus: ObservableSubject<InternetConnectionEvent>) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        // The comparison result is not used; any action publishes the current connection state.
        action == ConnectivityManager.CONNECTIVITY_ACTION
        // The manager is looked up from the receiving context on every call rather than held as a
        // field.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = connectivityManager.isNetworkConnected()
        Logger.debug("Going to send internet-connection-status on bus... isConnected: $isConnected")
        internetConnectionBus.send(InternetConnectionEvent(if (isConnected) ConnectionState.CONNECTED else ConnectionState.NOT_CONNECTED))
    }
}
