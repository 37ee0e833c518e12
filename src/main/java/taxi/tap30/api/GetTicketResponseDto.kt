/*
 * Gson-mapped response body that carries the ticket tree as a list of branches.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class GetTicketResponseDto(

    @SerializedName("ticketTree")
    val ticketTree: List<TicketTreeBranchDto>

)
