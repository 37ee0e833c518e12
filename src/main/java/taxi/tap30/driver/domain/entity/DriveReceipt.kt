/*
 * Serializable drive receipt made of a title and an item list that may be null.
 */
package taxi.tap30.driver.domain.entity

import java.io.Serializable

data class DriveReceipt(
    val title: String,
    val items: List<DriveReceiptItem>?
) : Serializable
