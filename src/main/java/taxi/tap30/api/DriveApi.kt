/*
 * Retrofit endpoints for a drive, all under "v2.1/" and keyed by a driveId path segment except the
 * active-drive lookup. Each call returns a Single of ApiResponse wrapping its own response DTO.
 * Cancellation is the one POST: it sends a CancelDriveRequestDto body and answers with the same
 * DriveResponseDto type that getDrive returns.
 */
package taxi.tap30.api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DriveApi {

    @GET("v2.1/drive/{driveId}")
    fun getDrive(
        @Path("driveId") driveId: String
    ): Single<ApiResponse<DriveResponseDto>>

    @GET("v2.1/drive/active")
    fun getActiveDrive(): Single<ApiResponse<ActiveDriveResponseDto>>

    @GET("v2.1/drive/{driveId}/cancelReasons")
    fun getDriveCancellationReasons(
        @Path("driveId") driveId: String
    ): Single<ApiResponse<CancellationReasonsResponseDto>>

    @POST("v2.1/drive/{driveId}/cancel")
    fun cancelDrive(
        @Path("driveId") driveId: String,
        @Body cancelDriveRequestDto: CancelDriveRequestDto
    ): Single<ApiResponse<DriveResponseDto>>

    /**
     * Here driveId follows "report/", whereas the other per-drive paths put it right after
     * "drive/".
     */
    @GET("v2.1/drive/report/{driveId}")
    fun getDriveReport(
        @Path("driveId") driveId: String
    ): Single<ApiResponse<DriveReportResponseDto>>

    @GET("v2.1/drive/{driveId}/guide")
    fun getDriveGuide(
        @Path("driveId") driveId: String
    ): Single<ApiResponse<DriveGuideResponseDto>>
}
