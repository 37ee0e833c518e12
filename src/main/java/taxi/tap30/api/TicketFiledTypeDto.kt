/*
 * Nullable filedType of a TicketTreeBranchDto: NUMBER or TEXT, with the same names in JSON.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

enum class TicketFiledTypeDto {
    @SerializedName("NUMBER")
    NUMBER,
    @SerializedName("TEXT")
    TEXT
}
