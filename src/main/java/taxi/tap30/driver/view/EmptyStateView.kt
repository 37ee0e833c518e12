package taxi.tap30.driver.view

interface EmptyStateView {
    fun showWarning(errorMessage: String)
    /**
     * Shares this signature with MainNavigationView, TicketListView and SummaryView, so one
     * override serves them all.
     */
    fun hideNavigation()
    fun showLoadingState()
    fun hideState()
}
