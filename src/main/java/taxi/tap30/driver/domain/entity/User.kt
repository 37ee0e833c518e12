/*
 * User record with a mutable registered flag; RegisteredUser is only an alias.
 */
package taxi.tap30.driver.domain.entity

data class User(
        val id: Int,
        val referralCode: String,
        val profile: Profile?,
        var registered: Boolean
)

typealias RegisteredUser = User
