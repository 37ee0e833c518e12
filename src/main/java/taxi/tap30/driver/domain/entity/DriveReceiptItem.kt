/*
 * One serializable receipt line: a title, its value, and a highlight flag.
 */
package taxi.tap30.driver.domain.entity

import java.io.Serializable

data class DriveReceiptItem(val title: String, val value: String, val isHighlighted: Boolean)
    : Serializable
