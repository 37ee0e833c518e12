package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * A leaf has an empty children list.
 */
data class TicketTreeBranchDto(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: TicketTypeDto,
    @SerializedName("action") val action: TicketActionDto?,
    @SerializedName("hint") val hint: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("filedType") val filedType: TicketFiledTypeDto?,
    @SerializedName("description") val description: String?,
    @SerializedName("priority") val priority: Int,
    @SerializedName("children") val children: List<TicketTreeBranchDto>
)
