package taxi.tap30.driver.view

interface ToastView {
    fun showToast(message: String?)
    /**
     * Takes no argument, so it cannot target one message among several.
     */
    fun hideToast()
}
