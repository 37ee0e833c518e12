/*
 * Five constants that Gson reads and writes as JSON strings identical to each constant's name.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

enum class StyleDto {
    @SerializedName("HIGHLIGHT")
    HIGHLIGHT,
    @SerializedName("DONE")
    DONE,
    @SerializedName("NONE")
    NONE,
    @SerializedName("CANCEL")
    CANCEL,
    @SerializedName("HTML")
    HTML
}
