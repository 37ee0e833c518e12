/*
 * Holds the driver's first and last name, plus an optional ssn, email, phone number and
 * verification flag.
 */
package taxi.tap30.driver.domain.entity

data class DriverProfile(
    val firstName: String,
    val lastName: String,
    val ssn: String?,
    val email: String?,
    val phoneNumber: String?,
    val emailVerified: Boolean?
)
