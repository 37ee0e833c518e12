/*
 * Parts of a vehicle plate as strings, plus its background and text colors.
 */
package taxi.tap30.driver.domain.entity

data class PlateNumber(
    val iranText: String,
    val iranNumber: String,
    val plateNumber: String,
    val bgColor: String,
    val textColor: String
)
