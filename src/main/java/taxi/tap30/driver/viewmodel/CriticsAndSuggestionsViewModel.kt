/*
 * Pairs a suggestions title and list with a critics title and list.
 */
package taxi.tap30.driver.viewmodel

data class CriticsAndSuggestionsViewModel(
    val suggestionsTitle: String,
    val suggestions: List<String>,
    val criticsTitle: String,
    val critics: List<String>
)
