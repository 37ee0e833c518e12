/*
 * Declares calls to show or hide results, end loading, mark the end reached, and set or clear
 * suggestions.
 */
package taxi.tap30.driver.view

import taxi.tap30.driver.viewmodel.TransactionItemViewModel

interface TicketSearchView {
    fun showSearchResults()
    fun hideSearchResults()
    fun finishLoading()
    fun markEndReached()
    fun showSuggestions(suggestions: List<TransactionItemViewModel>)
    fun clearSuggestions()
}
