package taxi.tap30.driver.view

interface ToastView {
    fun dialSupport(supportNumber: String?)
    /**
     * Opens the ride history in its support mode, which lists the last rides' tickets.
     */
    fun openRideTickets()
}
