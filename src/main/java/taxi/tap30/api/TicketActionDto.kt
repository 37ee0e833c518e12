/*
 * Optional action of a TicketTreeBranchDto node; each JSON name equals its constant.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

enum class TicketActionDto {
    @SerializedName("CALL")
    CALL,
    @SerializedName("DESCRIPTION")
    DESCRIPTION,
    @SerializedName("TICKET")
    TICKET
}
