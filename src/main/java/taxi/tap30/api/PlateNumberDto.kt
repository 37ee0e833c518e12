/*
 * Plate fields: iranText, iranNumber and plateNumber strings, plus bgColor and textColor, all of
 * them required.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class PlateNumberDto(
    @SerializedName("iranText") val iranText: String,
    @SerializedName("iranNumber") val iranNumber: String,
    @SerializedName("plateNumber") val plateNumber: String,
    @SerializedName("bgColor") val bgColor: String,
    @SerializedName("textColor") val textColor: String
)
