package taxi.tap30.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * HeatMapApi define endpoints to interact with HeatMap API
 */
interface HeatmapApi {

    /**
     * Latitude and longitude go as query parameters; Single emits one response or error.
     */
    @GET("v2/driver/heatmap")
    fun getCurrentHeatmap(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Single<ApiResponse<HeatmapResponseDto>>
}
