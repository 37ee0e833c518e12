/*
 * Retrofit endpoints for the driver's profile, status, location, messages, statistics, referrals,
 * banking info, credit threshold, ratings and car category. Reads return a Single of ApiResponse
 * around a response DTO. Most writes are PUTs with a request DTO body that yield Single<VoidDto>,
 * so callers learn only success or error. Several paths serve both a GET and a PUT, so a caller
 * can read a resource and then write it back.
 */
package taxi.tap30.api

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface DriverApi {

    @GET("v2/driver/profile")
    fun getDriverProfile(): Single<ApiResponse<GetDriverProfileResponseDto>>

    @PUT("v2/driver/status")
    fun updateDriverStatus(
        @Body updateDriverStatusRequestDto: UpdateDriverStatusRequestDto
    ): Single<VoidDto>

    @PUT("v2/driver/congestionPass")
    fun updateDriverCongestionPass(
        @Body updateDriverCongestionPassStatusRequestDto: UpdateDriverCongestionPassStatusRequestDto
    ): Single<VoidDto>

    @GET("v2/driver/status")
    fun getDriverStatus(): Single<ApiResponse<GetDriverStatusResponseDto>>

    @PUT("v2/driver/location")
    fun updateDriverLocations(
        @Body body: UpdateDriverLocationRequestDto
    ): Single<VoidDto>

    /**
     * Two message endpoints: "inbox" here and "message" below, each with its own response DTO.
     */
    @GET("v2/driver/inbox")
    fun getDriverMessages(): Single<ApiResponse<GetDriverInboxMessageResponseDto>>

    @GET("v2/driver/message")
    fun getDriverMessagesList(): Single<ApiResponse<GetDriverMessagesResponseDto>>

    @GET("v2/driver/statistics/today")
    fun getPerformanceInfo(): Single<ApiResponse<GetPerformanceInfoResponseDto>>

    @GET("v2.1/driver/referralRewards")
    fun getReferralReward(): Single<ApiResponse<GetReferralRewardResponseDto>>

    /**
     * page travels as a "page" query parameter, unlike the path segments CreditApi uses for
     * paging.
     */
    @GET("v2.1/driver/referredUsers")
    fun getReferredUsers(@Query("page") page: Int): Single<ApiResponse<GetReferredUsersResponseDto>>

    /**
     * Targets "v2/referral/referByPhoneNumber", the only write here outside the "v2/driver"
     * prefix.
     */
    @PUT("v2/referral/referByPhoneNumber")
    fun submitReferralByName(
        @Body submitReferralDto: SubmitReferralDto
    ): Single<VoidDto>

    @GET("v2/driver/bankingInfo")
    fun getDriverBankingInfo(): Single<ApiResponse<GetDriverBankingInfoResponseDto>>

    /**
     * Shares its path with the PUT below, so the threshold can be read and then written back.
     */
    @GET("v2/driver/positiveCreditThreshold")
    fun getPositiveCreditThreshold(): Single<ApiResponse<GetPositiveCreditThresholdResponseDto>>

    @PUT("v2/driver/positiveCreditThreshold")
    fun updatePositiveCreditThreshold(
        @Body updatePositiveCreditThresholdRequestDto: UpdatePositiveCreditThresholdRequestDto
    ): Single<VoidDto>

    @PUT("v2/driver/bankingInfo")
    fun updateDriverBankingInfo(
        @Body bankingInfoRequestDto: UpdateDriverBankingInfoRequestDto
    ): Single<VoidDto>

    /**
     * The only write returning Completable, so no response body is parsed; getSelectedCarCategory
     * reads the same path.
     */
    @PUT("v2/driver/selectedCategory")
    fun updateSelectedCarCategory(
        @Body selectedCarCategory: SelectCarCategoryRequestDto
    ): Completable

    @GET("v2/driver/rating/tips")
    fun getDriverRatingTips(): Single<ApiResponse<DriverRatingTipsResponseDto>>

    /**
     * Reads "v2/driver/rate" into DriverNpsPageResponseDto, while getDriverNps uses the separate
     * "v2/driver/nps" path.
     */
    @GET("v2/driver/rate")
    fun getDriverNpsPage(): Single<ApiResponse<DriverNpsPageResponseDto>>

    @GET("v2/driver/nps")
    fun getDriverNps(): Single<ApiResponse<DriverNpsResponseDto>>

    @GET("v2/driver/additionalInfo")
    fun getDriverAdditionalInfo(): Single<ApiResponse<GetDriverAdditionalInfoResponseDto>>

    /**
     * Reads "v2/driver/performance"; today's figures come from the "statistics/today" path in
     * getPerformanceInfo instead.
     */
    @GET("v2/driver/performance")
    fun getDriverRevenue(): Single<ApiResponse<DriverEarningResponseDto>>

    @GET("v2/user/profile/picture")
    fun getUserProfilePicture(): Single<ApiResponse<UserProfilePictureResponseDto>>

    @GET("v2/driver/selectedCategory")
    fun getSelectedCarCategory(): Single<ApiResponse<SelectCarCategoryResponseDto>>
}
