package taxi.tap30.driver.domain.entity

/**
 * Describes an item
 */
data class Item(
        /**
         * Title of the item
         */
        val title: String,

        /**
         * Description of the item
         */
        val description: String?,

        /**
         * Action's style
         */
        val style: ActionKind
)
