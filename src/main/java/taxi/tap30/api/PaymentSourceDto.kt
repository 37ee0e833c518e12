/*
 * Payment sources; the JSON strings APP, BACK_OFFICE and CORPORATE map to these constants.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

enum class PaymentSourceDto {
    @SerializedName("APP")
    APP,
    @SerializedName("BACK_OFFICE")
    BACK_OFFICE,
    @SerializedName("CORPORATE")
    CORPORATE
}
