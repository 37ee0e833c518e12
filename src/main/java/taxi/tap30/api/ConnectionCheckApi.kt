/*
 * Retrofit GET to "v2/"; its Single yields a VoidDto or an error.
 */
package taxi.tap30.api

import io.reactivex.Single
import retrofit2.http.GET

interface ConnectionCheckApi {

    @GET("v2/")
    fun getServerConnectionStatus(): Single<VoidDto>
}
