/*
 * Receives location result broadcasts, first filling its repository field through the
 * application's dependency component, then forwarding the last location of a LocationResult as a
 * LocationUpdateEvent to the tracking repository.
 */
package taxi.tap30.driver.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.LocationResult
import taxi.tap30.driver.DriverApplication
import taxi.tap30.driver.domain.event.LocationUpdateEvent
import taxi.tap30.driver.domain.repository.TrackingRepository

class LocationChangedReceiver:BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
        // Injection runs before the intent is read because the repository field is lateinit and
        // reading it unset throws.
        injectDependencies(context)
        intent?.let {
            if (LocationResult.hasResult(it)) {
                val result = LocationResult.extractResult(it)
                result?.lastLocation?.let {
                    driverLocationRepository.addEvent(LocationUpdateEvent(it))
                }
            }
        }
    }
    private fun injectDependencies(context: Context?) {
        context?.let {
            it.applicationContext?.run {
                DriverApplication.getComponent(this).getLocationBuilder().create().inject(this@LocationChangedReceiver)
            }
        }
    }
    lateinit var driverLocationRepository: TrackingRepository

}
