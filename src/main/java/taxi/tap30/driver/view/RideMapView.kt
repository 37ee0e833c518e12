/*
 * The rating calls take an Int position; the rest report an error or navigate.
 */
package taxi.tap30.driver.view

interface RideMapView {
    fun resetRating(position: Int)
    fun setRating(position: Int, rating: Int)

    fun markRated(position: Int)
    fun showMapError(error: String)
    fun showEndOfTrip()
    fun openHome()
}
