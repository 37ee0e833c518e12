/*
 * One labelled integer earning tied to an integer date part.
 */
package taxi.tap30.driver.domain.entity

data class EarningDetailsItem(

    val earning: Int,
    val label: String,
    val datePart: Int

)
