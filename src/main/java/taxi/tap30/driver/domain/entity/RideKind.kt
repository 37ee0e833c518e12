/*
 * Two ride kinds, LINE and NORMAL; RouteKind repeats the same names.
 */
package taxi.tap30.driver.domain.entity

enum class RideKind {
    LINE, NORMAL
}
