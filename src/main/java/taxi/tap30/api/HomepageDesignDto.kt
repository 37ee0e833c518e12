/*
 * Wrapper holding one HomepageDesignTypeDto under the key type.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class HomepageDesignDto(
    @SerializedName("type") val type: HomepageDesignTypeDto
)
