package taxi.tap30.driver.domain.entity

/**
 * Simple data class that holds a legend
 */
data class Legend2(
        /**
         * Legend's color
         */
        private val color: String,

        /**
         * Legend's text
         */
        private val text: String)
