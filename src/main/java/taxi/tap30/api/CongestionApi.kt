/*
 * Retrofit endpoint that sends a congestion pass status by PUT; the reply is a bare VoidDto
 * Single, not wrapped in ApiResponse.
 */
package taxi.tap30.api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.PUT

interface CongestionApi {

    /**
     * The same route as DriverApi.updateDriverCongestionPass.
     */
    @PUT("v2/driver/congestionPass")
    fun updateDriverCongestion(
        @Body updateDriverCongestionPassStatusRequestDto: UpdateDriverCongestionPassStatusRequestDto
    ): Single<VoidDto>
}
