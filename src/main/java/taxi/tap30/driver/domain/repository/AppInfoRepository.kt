/*
 * Declares the app-level info contract: loading initial config, checking blocked apps, looking up
 * installed packages, and tracking whether an update version was skipped, with the skip calls
 * synchronous and the rest returned as Rx Singles.
 */
package taxi.tap30.driver.domain.repository

import android.content.pm.PackageInfo
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.BlockedApps
import taxi.tap30.driver.domain.entity.InitialData

interface AppInfoRepository {

    fun getAppConfig(): Single<InitialData>
    /**
     * The result pairs a Boolean with a String in one emission, so callers read both from a single
     * Pair.
     */
    fun checkBlockedApps(blockedApps: BlockedApps): Single<Pair<Boolean, String>>
    /**
     * packageName is nullable, so implementations must handle a null name.
     */
    fun getPackageInfo(packageName: String?): Single<PackageInfo>
    /**
     * isUpdateSkipped and skipUpdate share the Int version key.
     */
    fun isUpdateSkipped(version: Int): Boolean
    /**
     * until is a Long that travels with the version; it is separate from the version argument that
     * isUpdateSkipped reads.
     */
    fun skipUpdate(version: Int, until: Long)
}
