/*
 * Enumerates three block reasons; UserBlockInfo keeps one in its private type field.
 */
package taxi.tap30.driver.domain.entity

enum class BlockReason {
    INCOMPLETE_DOCUMENTS, NPS, OTHER
}
