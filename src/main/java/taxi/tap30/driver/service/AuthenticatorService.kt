/*
 * Binds clients to a lazily built DriverAuthenticator and returns its binder from onBind; the
 * authenticator is created on first bind using the base context.
 */
package taxi.tap30.driver.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import taxi.tap30.driver.RootActivity
import taxi.tap30.driver.data.auth.DriverAuthenticator

class AuthenticatorService : Service() {
    private val authenticator: DriverAuthenticator by lazy {
        DriverAuthenticator(baseContext, RootActivity::class.java){}
    }

    override fun onBind(intent: Intent?): IBinder? {
        return authenticator?.iBinder
    }
}
