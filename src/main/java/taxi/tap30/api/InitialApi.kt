package taxi.tap30.api

import io.reactivex.Single
import retrofit2.http.GET

/**
 * Uses the v2.1 path, unlike most endpoints here, which use v2.
 */
interface InitialApi{
    // GET     v2.1/init/driver   get Splash init data
    @GET("v2.1/init/driver")
    fun initData(): Single<ApiResponse<GetDriverSplashDataResponseDto>>
}
