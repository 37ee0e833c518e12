/*
 * Checks that with no signed-in driver the app opens on the phone-number login screen, with its
 * submit button shown.
 */
package taxi.tap30.driver

import android.widget.EditText
import ir.snappis.tcanal.R
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun signedOutDriverStartsAtLogin() {
        start()
        view<EditText>(R.id.edittext_signinphonenumber_number)
        assertTrue(screen().toString(), view<android.view.View>(R.id.smartbutton_signinphonenumber).isShown)
    }
}
