/*
 * Retrofit endpoints for the update requirement and the Google Play services download link; each
 * reply comes as a Single of the ApiResponse data wrapper.
 */
package taxi.tap30.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface AppUpdateApi {

    /**
     * An empty appVersion list means no update is asked for.
     */
    @GET("v2/app/updateRequirement")
    fun getUpdateRequirement(
        @Query("platform") platform: String
    ): Single<ApiResponse<GetUpdateRequirementResponseDto>>

    /**
     * abi, sdkVersion and screenDensity go as query parameters; the reply carries downloadUrl and
     * version.
     */
    @GET("v2/app/googlePlayServices")
    fun getGooglePlayServicesUrl(
        @Query("abi") abi: String,
        @Query("sdkVersion") sdkVersion: Int,
        @Query("screenDensity") screenDensity: Int
    ): Single<ApiResponse<GetGooglePlayServicesUrlResponseDto>>
}
