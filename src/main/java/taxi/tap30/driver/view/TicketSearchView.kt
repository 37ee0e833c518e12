package taxi.tap30.driver.view

import taxi.tap30.driver.viewmodel.TransactionItemViewModel

interface TicketSearchView {
    fun showSearchResults()
    fun hideSearchResults()
    fun showSearchEmpty()
    fun hideSearchEmpty()
    /**
     * The parameter is typed java.util.List, so a Kotlin List must be cast to pass here.
     */
    fun showSuggestions(suggestions: java.util.List<TransactionItemViewModel>)
    fun clearSuggestions()
}
