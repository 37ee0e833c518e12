/*
 * Reply carrying a BankingInfoDto under the key bankingInfo.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class GetDriverBankingInfoResponseDto(
    @SerializedName("bankingInfo") val bankingInfo: BankingInfoDto
)
