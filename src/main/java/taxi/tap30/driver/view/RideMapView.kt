package taxi.tap30.driver.view

interface RideMapView {
    fun setZoom(zoom: Int)
    /**
     * Coordinates are Int here, but MapView.moveTo takes Float, so fractional values cannot be
     * passed without conversion.
     */
    fun moveCamera(latitude: Int, longitude: Int)

    fun showMarker(status: Int)
    fun showMapError(error: String)
    fun showMapLoading()
    fun hideMapLoading()
}
