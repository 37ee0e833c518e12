/*
 * One Serializable receipt line pairing text, value and colour strings with an integer price.
 */
package taxi.tap30.driver.domain.entity

import java.io.Serializable

data class DriverRideReceiptItem(
    val title: String,
    val value: String,
    val backgroundColor: String,
    val price: Int,
    val isHighlighted: Boolean
) : Serializable
