/*
 * Extension helpers that let a Conductor Controller launch outside activities: a browser, a share
 * chooser, the dialer, a maps chooser for directions, and an app restart. Each one builds an
 * Intent and hands it to the controller's startActivity. The restart path goes through the hosting
 * Activity instead, so it does nothing while the controller has no activity.
 */
package taxi.tap30.driver.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.support.annotation.StringRes
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import com.bluelinelabs.conductor.Controller
import ir.snappis.tcanal.R
import taxi.tap30.driver.domain.entity.HtmlString
import taxi.tap30.driver.domain.entity.Location2
import taxi.tap30.driver.ui.activity.FakeActivityForRestart

fun Controller.openUrl(url: String) {
    startActivity(
            Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
            )
    )
}

fun Controller.shareContent(content: HtmlString, subject: String) {
    val i = Intent(Intent.ACTION_SEND)
    i.type = "text/plain"
    i.putExtra(Intent.EXTRA_SUBJECT, subject)
    // The spanned form is flattened with toString, so only plain text reaches the receiving app
    // and any formatting is lost.
    i.putExtra(Intent.EXTRA_TEXT, content.toSpanned().toString())
    // While the controller is detached, resources is null and the chooser gets a null title.
    startActivity(Intent.createChooser(i, resources?.getString(R.string.share_using)))
}

fun Controller.dial(number: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
}

/**
 * Returns null instead of throwing while the controller has no resources.
 */
fun Controller.getString(@StringRes id: Int): String? = resources?.getString(id)

/**
 * Throws if the host activity is not an AppCompatActivity or if no fragment has the given id.
 */
fun Controller.getFragmentById(id: Int): Fragment = (activity as AppCompatActivity)
        .supportFragmentManager.findFragmentById(id)!!

fun Controller.finishAndRestart(killApp: Boolean) {
    activity?.restartApp(killApp)
}

/**
 * Finishes this activity and opens FakeActivityForRestart, passing killApp under the kill_app
 * extra; overridePendingTransition(0, 0) suppresses the transition animation so the swap is not
 * seen.
 */
fun Activity.restartApp(killApp: Boolean) {
    val intent = Intent(this, FakeActivityForRestart::class.java)
    intent.putExtra("kill_app", killApp)
    finish()
    startActivity(intent)
    this.overridePendingTransition(0, 0)
}

fun Controller.openDirections(origin: Location2, destination: Location2) {
    // For example, origin 35.7,51.4 and destination 35.8,51.5 give
    // saddr=35.7,51.4&daddr=35.8,51.5, the start and end points of a directions request.
    val uri = "http://maps.google.com/maps?f=d&hl=en&saddr=${origin.latitude},${origin.longitude}&daddr=${destination.latitude},${destination.longitude}"
    // The chooser title comes from the nullable Controller.getString above.
    startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(uri)), getString(R.string.select_routing_app)))
}
