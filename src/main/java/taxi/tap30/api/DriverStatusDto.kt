/*
 * Driver status holding an ONLINE or OFFLINE statusType.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class DriverStatusDto(
    @SerializedName("statusType") val statusType: DriverStatusTypeDto
)
