/*
 * Confirmation request body: the code, the phone credential, the device details and packageName,
 * each under its own JSON key.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class ConfirmPhoneNumberRequestDto(
    @SerializedName("confirmation") val confirmation: ConfirmationDto,
    @SerializedName("credential") val credential: CredentialDto,
    @SerializedName("deviceInfo") val deviceInfo: DeviceInfoDto,
    @SerializedName("packageName") val packageName: String
)
