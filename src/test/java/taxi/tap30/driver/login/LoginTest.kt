package taxi.tap30.driver.login

import android.Manifest
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.telephony.SmsMessage
import android.view.View
import android.widget.EditText
import android.widget.TextView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import ir.snappis.tcanal.R
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import taxi.tap30.driver.AppTest
import taxi.tap30.driver.ui.controller.LoginController
import taxi.tap30.driver.ui.controller.SignUpController
import taxi.tap30.driver.ui.controller.VerificationCodeController
import taxi.tap30.driver.ui.widget.VerificationEditText

/** Sign-in with phone number and SMS code, sign-up, the token in the account, forced logout. */
class LoginTest : AppTest() {

    val phone = "09121110000"

    @After
    fun resetRx() = RxJavaPlugins.reset()

    /** Types the number on the login screen and waits for the code screen. */
    fun enterPhone(number: String) {
        view<EditText>(R.id.edittext_signinphonenumber_number).setText(number)
        view<View>(R.id.smartbutton_signinphonenumber).performClick()
        waitUntil { rootController() is VerificationCodeController }
    }

    /** Types the code digit by digit; the last digit submits it. */
    fun enterCode(code: String) {
        val boxes = view<VerificationEditText>(R.id.verificationedittext_signinverificationcode).editTexts
        boxes.forEach { it.setText("") }
        boxes.forEachIndexed { i, box -> box.setText(code.substring(i, i + 1)) }
    }

    fun logins() = server.requests().count { it == "POST v2/user" }

    fun restart() {
        activityController.pause().stop().destroy()
        start()
    }

    @Test
    fun newDriverSignsUpWithTheSmsCode() {
        start()
        enterPhone(phone)
        waitUntil { screen().contains("Enter the code sent to $phone") }
        enterCode("00000")
        waitUntil { screen().contains("The code is wrong") }
        enterCode(server.lastCode(phone))
        waitUntil { rootController() is SignUpController }
        view<EditText>(R.id.editext_signup_firstname).setText("Reza")
        view<EditText>(R.id.editext_signup_lastname).setText("Karimi")
        view<EditText>(R.id.editext_signup_mail).setText("reza@example.com")
        view<View>(R.id.button_signup_login).performClick()
        waitUntil { loggedIn() }
        val driver = server.driver(phone)
        assertEquals(listOf("Reza", "Karimi", "reza@example.com", true), listOf(driver.firstName, driver.lastName, driver.email, driver.registered))
        assertEquals(server.token(phone), signedInToken())
    }

    /** The button stays off while the field is empty; a blank number goes out and the server's refusal shows. */
    @Test
    fun emptyPhoneNumber() {
        start()
        val button = view<View>(R.id.smartbutton_signinphonenumber)
        assertFalse(button.isEnabled)
        view<EditText>(R.id.edittext_signinphonenumber_number).setText(" ")
        assertTrue(button.isEnabled)
        button.performClick()
        waitUntil { screen().contains("Enter your phone number") }
        assertTrue(rootController() is LoginController)
    }

    /** Resend does nothing before the 60 seconds are over, then asks for a new code and counts again; "wrong number" goes back. */
    @Test
    fun resendAfterTheCountdownAndWrongNumber() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        start()
        enterPhone(phone)
        val timer = view<TextView>(R.id.textview_signinverificationcode_countdouwntimer)
        clock.advanceTimeBy(11, TimeUnit.SECONDS)
        settle()
        assertEquals("Resend code in ۵۰ seconds", timer.text.toString())
        timer.performClick()
        settle()
        assertEquals(1, logins())
        clock.advanceTimeBy(51, TimeUnit.SECONDS)
        settle()
        assertEquals("Resend code", timer.text.toString())
        timer.performClick()
        waitUntil { logins() == 2 }
        settle()
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        settle()
        assertEquals("Resend code in ۶۰ seconds", timer.text.toString())
        view<View>(R.id.textview_signinverificationcode_incorrectnumber).performClick()
        waitUntil { rootController() is LoginController }
    }

    /** A registered driver's code is read from the SMS and leads straight in; after a restart the driver is still in. */
    @Test
    fun registeredDriverReadsTheSmsAndStaysSignedIn() {
        server.addDriver(phone, "Sara", "Ahmadi")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)
        start()
        enterPhone(phone)
        settle()
        val pdu = SmsMessage.getSubmitPdu(null, "+989120000000", "RideNova code: " + server.lastCode(phone), false).encodedMessage
        activity.sendBroadcast(Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", arrayOf(byteArrayOf(0) + pdu)))
        waitUntil { loggedIn() }
        restart()
        waitUntil { loggedIn() }
        assertEquals(1, logins())
    }

    /** A token the server calls expired replaces the logged-in screen with login; signing in again works. */
    @Test
    fun expiredTokenLeadsBackToLogin() {
        // Play services on the device, so the logged-in screen loads its data with the token.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.android.gms"
            versionCode = 12451000
            applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.gms"; enabled = true }
        })
        server.addDriver(phone, "Sara", "Ahmadi")
        signIn(phone)
        server.expireTokens(phone)
        start()
        waitUntil { rootController() is LoginController }
        enterPhone(phone)
        enterCode(server.lastCode(phone))
        waitUntil { loggedIn() }
    }
}
