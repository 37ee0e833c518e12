/*
 * Request body carrying the selected car category, which Gson serializes under the key
 * selectedCategoryType.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class SelectCarCategoryRequestDto(@SerializedName("selectedCategoryType")
                                       val selectedCategoryType: CarCategoryDto)
