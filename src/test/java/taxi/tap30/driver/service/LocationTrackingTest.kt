/*
 * Checks LocationTracker with simulated GPS fixes. Queued fixes are read from the DBFlow location
 * table, and the batches are read from the driver's record on the server. Each fix idles the main
 * looper 5 s first, so sampling accepts it. setStatus(ONLINE) must come before fixes, since going
 * online starts tracking.
 */
package taxi.tap30.driver.service

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import java.time.Duration
import com.raizlabs.android.dbflow.sql.language.SQLite
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import taxi.tap30.driver.domain.entity.DriverLocation
import taxi.tap30.driver.domain.entity.DriverStatus
import taxi.tap30.driver.domain.entity.Location2
import taxi.tap30.driver.domain.repository.TrackingRepository
import taxi.tap30.driver.location.db.LocationRecord

/** LocationTracker: GPS fixes, sampled every 5 s, queued in the location table and sent to the server in batches. */
class LocationTrackingTest : BackgroundTest() {

    /**
     * One base time; fix times are offsets from it.
     */
    private val time = System.currentTimeMillis()

    /** A GPS fix, at least the requested 5 s after the last one on the device's clock. */
    private fun fix(latitude: Double, time: Long) {
        // Idling 5 s spaces the fixes by the sampling interval on the device clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; longitude = 51.4; this.time = time; accuracy = 5f
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() })
    }

    private fun queued() = SQLite.select().from(LocationRecord::class.java).queryList()

    private fun batches() = server.driver(phone).locationBatches

    @Test
    fun fixesQueueWhileTheServerFailsAndGoOutInOneBatch() {
        startSignedIn()
        setStatus(DriverStatus.ONLINE)
        server.failNext("v2/driver/location", 1)

        fix(35.701, time)
        waitUntil { queued().size == 1 }
        // The fix whose upload failed stays queued.
        assertEquals(35.701, queued()[0].location!!.latitude, 1e-9)

        fix(35.702, time + 5000)
        // The second fix sends both queued fixes together, oldest first, and empties the queue.
        waitUntil { batches().size == 1 && queued().isEmpty() }
        assertEquals(listOf(35.701, 35.702), batches()[0].map { it.location.latitude })
        assertEquals(listOf(time, time + 5000), batches()[0].map { it.timestamp })
    }

    @Test
    fun aBatchCarriesTheNewest240() {
        startSignedIn()
        setStatus(DriverStatus.ONLINE)
        val repository = graph<TrackingRepository>("trackingRepositoryProvider")
        // 300 queued locations with timestamps time+0 to time+299.
        for (i in 0 until 300) repository.saveLocation(DriverLocation(Location2(35.0 + i / 1000.0, 51.4), time + i, 5f, 0f, 0f)).blockingAwait()

        fix(36.0, time + 1000)
        waitUntil { batches().size == 1 }
        assertEquals(240, batches()[0].size)
        // 301 queued and 240 sent drops the oldest 61, so the batch starts at time+61 and ends
        // with the new fix.
        assertEquals(time + 61, batches()[0][0].timestamp)
        assertEquals(36.0, batches()[0][239].location.latitude, 1e-9)
        waitUntil { queued().isEmpty() }
    }

    @Test
    fun aFixNoNewerThanTheLastIsDropped() {
        startSignedIn()
        setStatus(DriverStatus.ONLINE)
        fix(35.701, time)
        waitUntil { batches().size == 1 }

        // A fix older than the last one is dropped.
        fix(35.702, time - 1000)
        // The real 5.5 s wait lets sampling accept the next fix.
        Thread.sleep(5500)
        fix(35.703, time + 1000)
        waitUntil { batches().size == 2 }
        // Only the newer fix goes out.
        assertEquals(listOf(35.703), batches()[1].map { it.location.latitude })
    }

    @Test
    fun goingOfflineStopsTracking() {
        startSignedIn()
        setStatus(DriverStatus.ONLINE)
        assertEquals(123123, shadowOf(services!!.get()).lastForegroundNotificationId)
        setStatus(DriverStatus.OFFLINE)
        // Going offline stops the foreground service.
        waitUntil { shadowOf(services!!.get()).isForegroundStopped }

        fix(35.701, time)
        Thread.sleep(5500)
        settle()
        // Fixes after going offline are never sent.
        assertEquals(0, batches().size)
    }
}
