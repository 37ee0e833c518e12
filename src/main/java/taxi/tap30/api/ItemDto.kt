/*
 * Report item: title, a nullable description and a required StyleDto style.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ItemDto(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String?,
    @SerializedName("style") val style: StyleDto
)
