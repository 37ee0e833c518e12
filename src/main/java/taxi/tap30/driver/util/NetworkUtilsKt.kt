/*
 * Reports connectivity: true while the active network is connected or connecting, and false with
 * no network or on any exception.
 */
package taxi.tap30.driver.util

import android.net.ConnectivityManager

fun ConnectivityManager.isNetworkConnected(): Boolean {
    return try {
        activeNetworkInfo?.isConnectedOrConnecting ?: false
    } catch (e: java.lang.Exception) {
        false
    }
}
