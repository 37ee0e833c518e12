/*
 * A profile where both names are required, while email, its verified flag and phone may be null.
 */
package taxi.tap30.driver.domain.entity

data class Profile(
    val firstName: String,
    val lastName: String,
    val email: String?,
    val emailVerified: Boolean?,
    val phoneNumber: String?
)
