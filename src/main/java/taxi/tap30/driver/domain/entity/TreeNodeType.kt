/*
 * Marks a tree node as RADIO, LEAF or BRANCH for TicketTreeBranch.
 */
package taxi.tap30.driver.domain.entity

enum class TreeNodeType {
    RADIO, LEAF, BRANCH
}
