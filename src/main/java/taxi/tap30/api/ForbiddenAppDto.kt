/*
 * An app identified by packageName, together with its appName.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ForbiddenAppDto(
    @SerializedName("packageName") val packageName: String,
    @SerializedName("appName") val appName: String
)
