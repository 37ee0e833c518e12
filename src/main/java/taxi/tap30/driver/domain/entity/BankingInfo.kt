/*
 * Holds a name, IBAN and bank name, all four nullable.
 */
package taxi.tap30.driver.domain.entity

data class BankingInfo(
    val firstName: String?,
    val lastName: String?,
    val iban: String?,
    val bankName: String?
)
