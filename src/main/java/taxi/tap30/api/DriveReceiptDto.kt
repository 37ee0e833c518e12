/*
 * Titled receipt; the Kotlin field driveReceiptItemDto reads the JSON key driveReceiptItem.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

data class DriveReceiptDto(
    @SerializedName("title") val title: String,
    @SerializedName("driveReceiptItem") val driveReceiptItemDto: List<DriveReceiptItemDto>
)
