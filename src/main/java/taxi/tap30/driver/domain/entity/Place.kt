/*
 * A place with short and full address plus location; Java serialization also needs Location2 to be
 * serializable.
 */
package taxi.tap30.driver.domain.entity

import java.io.Serializable

data class Place(
    val shortAddress: String,
    val address: String,
    val location: Location2
) : Serializable
