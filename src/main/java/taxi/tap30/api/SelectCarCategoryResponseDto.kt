/*
 * Reply naming the selected CarCategoryDto under selectedCategoryType.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class SelectCarCategoryResponseDto(
    @SerializedName("selectedCategoryType") val selectedCategoryType: CarCategoryDto
)
