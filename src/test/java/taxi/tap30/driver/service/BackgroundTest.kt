package taxi.tap30.driver.service

import android.Manifest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import taxi.tap30.driver.AppTest
import taxi.tap30.driver.domain.driver.UpdateOnlineStatus
import taxi.tap30.driver.domain.entity.DriverStatus

/**
 * A signed-in driver on the logged-in screen, with the system's part played for the app's services:
 * each service the app starts is created once and gets every start intent the app sent.
 */
abstract class BackgroundTest : AppTest() {

    val phone = "09120000001"
    val app get() = RuntimeEnvironment.getApplication()
    var services: ServiceController<Services>? = null
    private var startId = 0

    /** Starts the app signed in, location permission granted, and runs the services it started. */
    fun startSignedIn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        server.addDriver(phone, "Ali", "Rezaei")
        signIn(phone)
        start()
        runStartedServices()
    }

    /** The driver goes online or offline as the app's status use case does it; [run]: the services it starts run. */
    fun setStatus(status: DriverStatus, run: Boolean = true) {
        var done = false
        graph<UpdateOnlineStatus>("updateOnlineStatusProvider").execute(status).subscribe({ done = true }, { throw it })
        waitUntil { done }
        if (run) runStartedServices() else while (shadowOf(app).nextStartedService != null) Unit
    }

    fun runStartedServices() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            services = (services?.withIntent(intent) ?: Robolectric.buildService(Services::class.java, intent).create())
                .startCommand(0, ++startId)
        }
    }
}
