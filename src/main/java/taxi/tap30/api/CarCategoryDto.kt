/*
 * Car categories, each constant bound to the identical JSON string.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

enum class CarCategoryDto {
    @SerializedName("LINE")
    LINE,
    @SerializedName("NORMAL")
    NORMAL
}
