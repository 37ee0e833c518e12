package taxi.tap30.driver.view

interface HomeView {
    fun showMinimumAmountError()
    fun dismissMessage()
    fun showPaymentSuccess()
    /**
     * The balance, the payment url and errors arrive as plain Strings.
     */
    fun showBalance(balance: String)
    fun openPaymentPage(url: String)
    fun showError(message: String?)
}
