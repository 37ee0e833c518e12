/*
 * Describes a car by model, color and a PlateNumber value.
 */
package taxi.tap30.driver.domain.entity

data class Car(
        val model: String,
        val color: String,
        val plateNumber: PlateNumber
)
