package taxi.tap30.driver.view

/**
 * The show and hide calls come in separate pairs, and nothing in this contract ties them together.
 */
interface SearchView {
    /**
     * Show search results container
     */
    fun showResults()

    /**
     * Hide search results container
     */
    fun hideResults()

    /**
     * Show searching loader
     */
    fun showSearching()

    /**
     * Hide searching loader
     */
    fun hideSearching()
}
