/*
 * Fetches Android app-update requirements and a Google Play Services download link from
 * AppUpdateApi, and turns each ApiResponse into a domain entity through a private mapper object.
 * getItems sends a fixed platform string and maps every returned version DTO. getGooglePlayUrl
 * first reads the SDK level, the primary CPU ABI and the screen density, then passes all three to
 * the API. Neither method keeps state between calls.
 */
package taxi.tap30.driver.data.repository

import android.content.Context
import android.os.Build
import android.os.Build.VERSION_CODES.LOLLIPOP
import io.reactivex.Single
import taxi.tap30.api.ApiResponse
import taxi.tap30.api.AppUpdateApi
import taxi.tap30.api.GetGooglePlayServicesUrlResponseDto
import taxi.tap30.api.GetUpdateRequirementResponseDto
import taxi.tap30.driver.data.toAppVersion
import taxi.tap30.driver.domain.entity.AppVersionInfo
import taxi.tap30.driver.domain.entity.GmsVersionInfo
import taxi.tap30.driver.domain.repository.HistoryRepository

class AppUpdateRepository(
    private val appUpdateApi: AppUpdateApi,
    private val context: Context
) : HistoryRepository {

    override fun getItems(): Single<List<AppVersionInfo>> =
        appUpdateApi.getUpdateRequirement("ANDROID")
            .map(AppVersionsMapper::toAppVersions)

    override fun getGooglePlayUrl(): Single<GmsVersionInfo> {
        val sdkVersion = Build.VERSION.SDK_INT
        // SUPPORTED_ABIS only exists from Lollipop on
        val abi = when (Build.VERSION.SDK_INT < LOLLIPOP) {
            // Older devices report one legacy CPU_ABI; newer ones use the first SUPPORTED_ABIS
            // entry, which Android orders by preference.
            true -> Build.CPU_ABI
            else -> Build.SUPPORTED_ABIS[0]
        }
        // densityDpi is read from the context's current display metrics, so it reflects the screen
        // this context is attached to.
        val screenDensity = context.resources.displayMetrics.densityDpi
        return appUpdateApi.getGooglePlayServicesUrl(abi, sdkVersion, screenDensity)
            .map(GooglePlayUrlMapper::toGooglePlayUrl)
    }

    private object AppVersionsMapper {

        fun toAppVersions(response: ApiResponse<GetUpdateRequirementResponseDto>): List<AppVersionInfo> =
            response.data.appVersion.map { it.toAppVersion() }
    }

    private object GooglePlayUrlMapper {

        fun toGooglePlayUrl(response: ApiResponse<GetGooglePlayServicesUrlResponseDto>): GmsVersionInfo =
            GmsVersionInfo(
                downloadUrl = response.data.downloadUrl,
                version = response.data.version
            )
    }
}
