/*
 * Five ride states, DRIVER_ASSIGNED, DRIVER_ARRIVED, ON_BOARD, FINISHED and CANCELED, each bound
 * to its own JSON string.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

enum class RideStatusDto {
    @SerializedName("DRIVER_ASSIGNED")
    DRIVER_ASSIGNED,
    @SerializedName("DRIVER_ARRIVED")
    DRIVER_ARRIVED,
    @SerializedName("ON_BOARD")
    ON_BOARD,
    @SerializedName("FINISHED")
    FINISHED,
    @SerializedName("CANCELED")
    CANCELED
}
