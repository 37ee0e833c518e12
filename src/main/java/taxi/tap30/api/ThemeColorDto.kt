/*
 * Gson-mapped wrapper holding one color value, kept as a raw string.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ThemeColorDto(
    @SerializedName("color") val color: String
)
