package taxi.tap30.api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Registration Api
 */
interface RegistrationApi {

    // POST     v2/user
    @POST("v2/user")
    fun login(@Body credentialDto: RegisterOrLoginRequestDto): Single<VoidDto>

    // POST     v2/user/confirm
    @POST("v2/user/confirm")
    fun confirm(@Body confirmPhoneNumberRequestDto: ConfirmPhoneNumberRequestDto): Single<ApiResponse<ConfirmPhoneNumberResponseDto>>

    // PUT      v2/user
    @PUT("v2/user")
    fun completeRegistration(@Body completeRegistrationRequestDto: CompleteRegistrationRequestDto): Single<ApiResponse<CompleteRegistrationResponseDto>>
}
