/*
 * Request body wrapping the banking info, which Gson serializes under the key bankingInfo.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class UpdateDriverBankingInfoRequestDto(@SerializedName("bankingInfo")
                                             val bankingInfo: BankingInfoDto)
