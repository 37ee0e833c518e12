/*
 * Checks the floating overlay button that OverlayWidget adds while the driver is online and the
 * activity is paused, and removes again on resume.
 */
package taxi.tap30.driver.service

import android.view.View
import android.view.WindowManager
import ir.snappis.tcanal.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.ShadowSettings
import taxi.tap30.driver.domain.entity.DriverStatus

/** OverlayWidget: while online, the app going to the background shows the floating button, and coming back hides it. */
class FloatingWidgetTest : BackgroundTest() {

    /**
     * Of the views in Robolectric's window manager, only those holding the floating button count.
     */
    private fun overlays() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views
        .filter { it.findViewById<View>(R.id.floatingactionbutton) != null }

    @Test
    fun goingToTheBackgroundShowsTheFloatingButton() {
        ShadowSettings.setCanDrawOverlays(true)
        startSignedIn()
        setStatus(DriverStatus.ONLINE)
        // Pausing the activity stands for the app going to the background.
        activityController.pause()
        waitUntil { overlays().size == 1 }
        activityController.resume()
        waitUntil { overlays().isEmpty() }
    }

    @Test
    fun withoutOverlayPermissionNothingShows() {
        // Without overlay permission, pausing adds no overlay.
        ShadowSettings.setCanDrawOverlays(false)
        startSignedIn()
        setStatus(DriverStatus.ONLINE)
        activityController.pause()
        settle()
        assertEquals(0, overlays().size)
    }
}
