package taxi.tap30.driver.config

import android.os.StrictMode
import taxi.tap30.driver.di.StartableTask

/**
 * A debug tool: performing it makes StrictMode log what the app does on the main thread and what
 * it leaks.
 */
class StrictModePoliciesProxy : StartableTask {
    override fun perform() {
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build())
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build())
    }
}
