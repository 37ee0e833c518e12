/*
 * Two route kinds, LINE and NORMAL, mirroring the RideKind constants.
 */
package taxi.tap30.driver.domain.entity

enum class RouteKind {
    LINE, NORMAL
}
