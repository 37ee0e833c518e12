/*
 * When Firebase signals a token refresh, reads the current instance ID token and writes it to the
 * cloud_messaging_token string preference through the delegated property.
 */
package taxi.tap30.driver.service

import com.logger.core.Logger
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService
import taxi.tap30.driver.data.preferences.PrefFactory

class DriverInstanceIDService : FirebaseInstanceIdService() {
    private var cloudMessagingToken by PrefFactory.createStringPref("cloud_messaging_token", "")

    override fun onTokenRefresh() {
        val token = FirebaseInstanceId.getInstance().token
        Logger.debug("onToken Refreshed")
        storeToken(token)
    }

    private fun storeToken(token: String) {
        cloudMessagingToken = token
    }
}
