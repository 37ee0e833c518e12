/*
 * Groups two titled lists of strings, one for critics and one for suggestions.
 */
package taxi.tap30.driver.domain.entity

data class CriticsAndSuggestions(
    val criticsTitle: String,
    val critics: List<String>,
    val suggestionsTitle: String,
    val suggestions: List<String>
)
