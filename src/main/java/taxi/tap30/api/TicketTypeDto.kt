/*
 * Non-null type of every TicketTreeBranchDto node: BRANCH, RADIO or LEAF.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

enum class TicketTypeDto {
    @SerializedName("BRANCH")
    BRANCH,
    @SerializedName("RADIO")
    RADIO,
    @SerializedName("LEAF")
    LEAF
}
