/*
 * Driver availability, serialized as the strings ONLINE and OFFLINE.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

enum class DriverStatusTypeDto {
    @SerializedName("ONLINE")
    ONLINE,
    @SerializedName("OFFLINE")
    OFFLINE
}
