/*
 * Holds a single string under the JSON key value.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class HtmlStringDto(
    @SerializedName("value") val value: String
)
