/*
 * Pairs an integer sum with a list of items; nothing here computes or checks that sum.
 */
package taxi.tap30.driver.domain.entity

data class EarningDetails(

    val sum: Int,
    val details: List<EarningDetailsItem>

)
