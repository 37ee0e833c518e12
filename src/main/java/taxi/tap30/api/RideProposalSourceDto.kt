/*
 * Ride proposal sources, serialized as the strings FCM and PULL.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

enum class RideProposalSourceDto {
    @SerializedName("FCM")
    FCM,
    @SerializedName("PULL")
    PULL
}
