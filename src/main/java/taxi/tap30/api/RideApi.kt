package taxi.tap30.api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Ride Api
 */
interface RideApi {

    // GET     v2/ride/{rideId}   get a specific ride
    @GET("v2/ride/{rideId}")
    fun getRide(
        @Path("rideId")
        rideId: Int
    ): Single<ApiResponse<DriverRideResponseDto>>

    // GET      v2/ride/history/{limit}/{page} , get a list of rides
    @GET("v2/ride/history/{limit}/{page}")
    fun getRideHistory(
        @Path("limit") limit: Int,
        @Path("page") page: Int,
    ): Single<ApiResponse<RideHistoryResponseDto>>

    // PUT      v2.1/ride/{rideId}/status   update ride status
    @PUT("v2.1/ride/{rideId}/status")
    fun updateRideStatus(
        @Path("rideId")rideId: Int,
        @Body updateRideStatusRequestDto: UpdateRideStatusRequestDto
    ): Single<ApiResponse<UpdateRideStatusResponseDto>>

    // HTTP DELETE     v2/ride/{rideId}   cancel a ride
    @HTTP(path = "v2/ride/{rideId}", method = "DELETE", hasBody = true)
    fun cancelRide(
        @Path("rideId") rideId: Int,
        @Body cancelDriveRequestDto: CancelDriveRequestDto
    ): Single<VoidDto>

    // POST     v2/ride/{rideId}/rating rate ride
    @POST("v2/ride/{rideId}/rating")
    fun rateRide(
        @Path("rideId") rideId: Int,
        @Body rateRideRequestDto: RateRideRequestDto
    ):Single<VoidDto>

    //GET        v2/driver/rideProposal    get a proposal data if has
    @GET("v2/driver/rideProposal")
    fun getRideProposal(): Single<ApiResponse<RidePollingResponseDto>>
}
