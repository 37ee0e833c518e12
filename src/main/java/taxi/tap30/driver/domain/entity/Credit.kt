/*
 * Holds a balance string, and getAvailableBalance returns that string unchanged without parsing
 * it.
 */
package taxi.tap30.driver.domain.entity

data class Credit(val balance: String){
    fun getAvailableBalance() : String = balance
}
