package taxi.tap30.driver.domain.repository

import android.content.pm.PackageInfo
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.BlockedApps
import taxi.tap30.driver.domain.entity.InitialData

interface AppInfoRepository {

    fun getAppConfig(): Single<InitialData>
    /**
     * Result pairs a Boolean with a String.
     */
    fun checkBlockedApps(blockedApps: BlockedApps): Single<Pair<Boolean, String>>
    fun getPackageInfo(packageName: String?): Single<PackageInfo>
    /**
     * isCheckRequired and setLastCheck share the Int id key.
     */
    fun isCheckRequired(id: Int): Boolean
    fun setLastCheck(id: Int, lastChecked: Long)
}
