package taxi.tap30.driver.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Process

/**
 * Started by restartApp: opens the app's launcher screen in a fresh task and, with "kill_app" set,
 * ends this process too, so the app comes back with nothing left in memory.
 */
class FakeActivityForRestart : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
        startActivity(Intent.makeRestartActivityTask(launchIntent!!.component))
        finish()
        overridePendingTransition(0, 0)
        if (intent.getBooleanExtra("kill_app", false)) {
            Process.killProcess(Process.myPid())
        }
    }
}
