/*
 * Implements AppInfoRepository from three sources: InitialApi for start-up data, mapped by
 * toInitialData; the package manager of the given context for installed-app lookups; and two
 * preferences that remember which optional update was skipped and until when. skipUpdate writes
 * both preferences and isUpdateSkipped reads them back.
 */
package taxi.tap30.driver.data.repository

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import io.reactivex.Single
import taxi.tap30.api.InitialApi
import taxi.tap30.driver.data.preferences.PrefFactory
import taxi.tap30.driver.data.toInitialData
import taxi.tap30.driver.domain.entity.BlockedApps
import taxi.tap30.driver.domain.entity.InitialData
import taxi.tap30.driver.domain.repository.AppInfoRepository

/**
 * Start-up data from the server, plus the installed-app checks and the skipped optional update.
 */
class AppSetupRepositoryImpl(private val initialApi: InitialApi, private val context: Context) : AppInfoRepository {

    /**
     * Defaults to -1 while no update has ever been skipped.
     */
    private var skippedVersion by PrefFactory.createIntPref("skipped_update_version", -1)
    private var skippedUntil by PrefFactory.createLongPref("skipped_update_until")

    override fun getAppConfig(): Single<InitialData> = initialApi.initData().map { it.data.toInitialData() }

    /**
     * The first installed forbidden app gives (true, its message); none gives (false, "").
     */
    override fun checkBlockedApps(blockedApps: BlockedApps): Single<Pair<Boolean, String>> = Single.fromCallable {
        val (packageNames, messages) = blockedApps.packagesAndMessages
        // indexOfFirst stops at the first installed package, and its message is taken from the
        // same index: packages [a, b] with only b installed give (true, messages[1]).
        val index = packageNames.indexOfFirst { isInstalled(it) }
        if (index >= 0) Pair(true, messages[index]) else Pair(false, "")
    }

    /**
     * A missing package throws inside fromCallable, so the Single ends with that error instead of
     * the exception reaching the caller directly.
     */
    override fun getPackageInfo(packageName: String?): Single<PackageInfo> =
        Single.fromCallable { context.packageManager.getPackageInfo(packageName, 0) }

    /**
     * True while the optional update to this version is being skipped.
     */
    override fun isUpdateSkipped(version: Int): Boolean = version == skippedVersion && System.currentTimeMillis() < skippedUntil

    /**
     * until is compared with System.currentTimeMillis(), so it is epoch milliseconds; a later call
     * overwrites both values.
     */
    override fun skipUpdate(version: Int, until: Long) {
        skippedVersion = version
        skippedUntil = until
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed; only that
     * exception turns into false.
     */
    private fun isInstalled(packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
