/*
 * Reacts to a broadcast by reading whether the GPS location provider is enabled and publishing
 * that as an ON or OFF event on a shared subject, so listeners get the current state rather than
 * what changed.
 */
package taxi.tap30.driver.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.logger.core.Logger
import taxi.tap30.driver.domain.entity.OnOffState
import taxi.tap30.driver.domain.event.GpsModuleStatusChangeEvent
import taxi.tap30.driver.domain.subject.ObservableSubject

class GpsStatusChangeReceiver(private val locationManager: LocationManager, private val gpsModuleBus: ObservableSubject<GpsModuleStatusChangeEvent>) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.action?.let {
            // The comparison result is not used; any action publishes the current GPS state.
            it.equals(LocationManager.PROVIDERS_CHANGED_ACTION)
            publishGpsState()
        }
    }

    /**
     * The provider state is read fresh on each call, so repeated broadcasts resend the same value.
     */
    private fun publishGpsState() {
        val gpsIsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        Logger.debug("sendGpsModuleStateChangeEvent: gpsIsEnabled: $gpsIsEnabled")
        // Maps the boolean to OnOffState: true sends ON, false sends OFF.
        gpsModuleBus.send(GpsModuleStatusChangeEvent(if (gpsIsEnabled) OnOffState.ON else OnOffState.OFF))
    }
}
