package taxi.tap30.api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TicketApi {

    /**
     * GET and POST share this path: the ticket tree, and a new ticket.
     */
    @GET("v2/ticket")
    fun getTickets(): Single<ApiResponse<GetTicketResponseDto>>

    @POST("v2/ticket")
    fun submitTicket(
        @Body submitRequestDto: SubmitRequestDto
    ): Single<VoidDto>
}
