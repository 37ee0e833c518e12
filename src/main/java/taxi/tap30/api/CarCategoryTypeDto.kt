/*
 * Car category enum; Gson matches only the exact strings "LINE" or "NORMAL".
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

enum class CarCategoryTypeDto {
    @SerializedName("LINE")
    LINE,
    @SerializedName("NORMAL")
    NORMAL
}
