/*
 * Runs a migration on each version upgrade. When the stored version is below the incoming code and
 * at most 100000069, it blocks until logout completes, then stores the incoming code so later
 * ticks with that code return at once.
 */
package taxi.tap30.driver.data.version

import taxi.tap30.driver.data.preferences.PrefFactory
import taxi.tap30.driver.domain.account.AccountManager2
import taxi.tap30.driver.domain.util.Tickable

class VersionMigrator(
        private val accountManager: AccountManager2
) : Tickable {

    private val versionStorage = PrefFactory.createIntPref(
            "LATEST_INSTALLED_VERSION", -1
    )

    private var latestAppliedVersion by versionStorage

    override fun tick(versionCode: Int) {
        if (latestAppliedVersion >= versionCode) return
        // Coming from version 100000069 or older (or no stored version) logs the user out once
        if (isFinished()) {
            try {
                accountManager.logout().blockingAwait()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // This is stored even if logout threw, so a failed logout is not retried. For example, a
        // stored -1 and tick(100000080) log out once, then store 100000080.
        latestAppliedVersion = versionCode
    }

    override fun isFinished(): Boolean {
        return latestAppliedVersion <= 100000069
    }
}
