/*
 * Mutable block details with all-null defaults; the reason type is private.
 */
package taxi.tap30.driver.domain.entity

data class UserBlockInfo(
        var code: String? = null,
        private var type: BlockReason? = null,
        var message: String? = null
)
